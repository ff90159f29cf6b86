package net.duohuo.magappx.main.user.fragment;

import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * Fragment route target (userPhotoAlbum); its page is not part of this code base.
 */
public class UserPhotoAlbumFragment extends TabFragment {
}
