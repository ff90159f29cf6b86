package net.duohuo.magappx.video.videorecord;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Route target (videoRecord); its screen is not part of this code base.
 */
public class VideoRecordActivity extends MagBaseActivity {
}
