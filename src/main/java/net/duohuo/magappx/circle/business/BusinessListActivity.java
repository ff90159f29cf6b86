package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (businessCircle); its screen is not part of this code base.
 */
public class BusinessListActivity extends MagBaseActivity {
}
