package net.duohuo.magappx.circle.forum;

import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Fragment route target (forumThreadList); its page is not part of this code base.
 */
public class ForumStyleListFragment extends TabFragment {
}
