package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (userBussinessHome); its screen is not part of this code base.
 */
public class BusinessHomepageActivity extends MagBaseActivity {
}
