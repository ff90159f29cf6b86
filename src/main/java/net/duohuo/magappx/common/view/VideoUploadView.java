package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * The thumbnail of a video chosen for a post.
 */
public class VideoUploadView extends FrescoImageView {

    /**
     * Only the inflation constructor; everything else comes from FrescoImageView.
     */
    public VideoUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
