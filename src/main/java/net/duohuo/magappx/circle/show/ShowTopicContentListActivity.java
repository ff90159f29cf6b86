package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (topicContentList); its screen is not part of this code base.
 */
public class ShowTopicContentListActivity extends MagBaseActivity {
}
