package net.duohuo.magappx.main.indextab;

import android.support.v4.app.Fragment;

/**
 * Base of the fragments that the router names and that tab screens host.
 */
public class TabFragment extends Fragment {
}
