package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (activitylist); its screen is not part of this code base.
 */
public class AllFindActivity extends MagBaseActivity {
}
