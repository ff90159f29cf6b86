package net.duohuo.magappx.common.listener;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Starts an animated picture (a GIF) as soon as it is shown in its view.
 */
public class GifsControllerListener extends BaseControllerListener<ImageInfo> {

    public GifsControllerListener(SimpleDraweeView view, Context context) {
    }

    /**
     * Fresco passes a null animatable for still pictures, so only animated ones start.
     */
    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (animatable != null) {
            animatable.start();
        }
    }
}
