package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (rankList); its screen is not part of this code base.
 */
public class RankListActivtiy extends MagBaseActivity {
}
