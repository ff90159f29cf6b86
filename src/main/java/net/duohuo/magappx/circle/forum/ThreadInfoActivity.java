package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (threadInfo); its screen is not part of this code base.
 */
public class ThreadInfoActivity extends MagBaseActivity {
}
