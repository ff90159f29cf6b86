package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (circleSearch); its screen is not part of this code base.
 */
public class SearchActivity extends MagBaseActivity {
}
