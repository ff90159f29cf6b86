package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (allCoupon); its screen is not part of this code base.
 */
public class AllCouponActivity extends MagBaseActivity {
}
