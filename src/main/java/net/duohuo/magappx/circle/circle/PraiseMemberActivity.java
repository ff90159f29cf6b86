package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (praiseMember); its screen is not part of this code base.
 */
public class PraiseMemberActivity extends MagBaseActivity {
}
