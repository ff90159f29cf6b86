package net.duohuo.magappx.info;

import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Fragment route target (channelList); its page is not part of this code base.
 */
public class ChanelListFragment extends TabFragment {
}
