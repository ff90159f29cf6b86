package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (groupContentRank); its screen is not part of this code base.
 */
public class ShowHotListActivity extends MagBaseActivity {
}
