package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Fragment route target (groupTree); its page is not part of this code base.
 */
public class CircleFragmentTree extends TabFragment {
}
