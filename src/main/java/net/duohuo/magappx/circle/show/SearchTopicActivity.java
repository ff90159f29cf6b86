package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (search_topic); its screen is not part of this code base.
 */
public class SearchTopicActivity extends MagBaseActivity {
}
