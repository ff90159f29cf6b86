package net.duohuo.magappx.common.util;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * Loads a small picture (a level or medal icon, a captcha) into a view of fixed height, and widens
 * the view to the picture's proportions once it is known. An empty url hides nothing and loads nothing.
 */
public class FrescoResizeUtil {

    public static void loadPic(final SimpleDraweeView view, String url) {
        // A null url becomes empty so the builder always gets a string.
        if (url == null) {
            url = "";
        }
        // Passing the old controller lets Fresco reuse it when the view is loaded again.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(FrescoImageView.uri(url))
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
                        ViewGroup.LayoutParams lp = view.getLayoutParams();
                        // Skips a zero-height picture to avoid dividing by zero. It also skips a
                        // view with no fixed height, since MATCH_PARENT and WRAP_CONTENT are
                        // negative.
                        if (info == null || lp == null || info.getHeight() == 0 || lp.height <= 0) {
                            return;
                        }
                        // For example, a height of 40 px and a picture of 120×60 give a width of
                        // 80. The division is integer, so it rounds down.
                        lp.width = lp.height * info.getWidth() / info.getHeight();
                        view.setLayoutParams(lp);
                    }
                })
                .build());
    }
}
