package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (simple_edit); its screen is not part of this code base.
 */
public class SimpleEditActivity extends MagBaseActivity {
}
