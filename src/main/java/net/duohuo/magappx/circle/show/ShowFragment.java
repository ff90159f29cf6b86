package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Fragment route target (showList); its page is not part of this code base.
 */
public class ShowFragment extends TabFragment {
}
