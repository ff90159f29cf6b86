package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (groupCateIndex); its screen is not part of this code base.
 */
public class ClassifyAdditionActivity extends MagBaseActivity {
}
