package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (filter_activity); its screen is not part of this code base.
 */
public class FilterActivity extends MagBaseActivity {
}
