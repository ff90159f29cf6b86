package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (storeActivity); its screen is not part of this code base.
 */
public class StoreActivity extends MagBaseActivity {
}
