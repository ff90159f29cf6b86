package net.duohuo.magappx.common.comp.picpick;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (pic_pick_album); its screen is not part of this code base.
 */
public class PicPickAlbumActivity extends MagBaseActivity {
}
