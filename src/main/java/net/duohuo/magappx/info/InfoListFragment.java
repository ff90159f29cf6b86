package net.duohuo.magappx.info;

import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Fragment route target (infolist); its page is not part of this code base.
 */
public class InfoListFragment extends TabFragment {
}
