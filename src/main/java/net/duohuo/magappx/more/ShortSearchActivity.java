package net.duohuo.magappx.more;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (search); its screen is not part of this code base.
 */
public class ShortSearchActivity extends MagBaseActivity {
}
