package net.duohuo.magappx.common.comp.picpick;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (image_zoom); its screen is not part of this code base.
 */
public class ImageZoomActivity extends MagBaseActivity {
}
