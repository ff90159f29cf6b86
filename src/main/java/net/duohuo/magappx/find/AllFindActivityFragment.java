package net.duohuo.magappx.find;

import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Fragment route target (activitylist); its page is not part of this code base.
 */
public class AllFindActivityFragment extends TabFragment {
}
