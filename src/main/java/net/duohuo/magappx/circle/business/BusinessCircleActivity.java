package net.duohuo.magappx.circle.business;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (business_circle); its screen is not part of this code base.
 */
public class BusinessCircleActivity extends MagBaseActivity {
}
