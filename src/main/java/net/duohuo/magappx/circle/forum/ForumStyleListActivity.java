package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (forumThreadList); its screen is not part of this code base.
 */
public class ForumStyleListActivity extends MagBaseActivity {
}
