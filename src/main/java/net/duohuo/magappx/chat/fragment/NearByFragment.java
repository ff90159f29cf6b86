package net.duohuo.magappx.chat.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Fragment route target (nearby); its page is not part of this code base.
 */
public class NearByFragment extends TabFragment {
}
