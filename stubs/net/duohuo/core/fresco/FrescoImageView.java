// Stand-in for the maker's framework class net.duohuo.core.fresco.FrescoImageView, written from its callers in this app: Fresco's SimpleDraweeView with placeholder, rounding and resize helpers.
package net.duohuo.core.fresco;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.IOException;

import net.duohuo.core.net.Net;

public class FrescoImageView extends SimpleDraweeView {

    private int width;

    private int height;

    private ControllerListener<? super ImageInfo> controllerListener;

    public FrescoImageView(Context context) {
        super(context);
    }

    public FrescoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the url ("" or null shows just the placeholder). */
    public void loadView(String url, int placeholderRes) {
        getHierarchy().setPlaceholderImage(placeholderRes);
        load(url, width, height);
    }

    public void loadView(String url, int placeholderRes, boolean circle) {
        if (circle) {
            asCircle();
        }
        loadView(url, placeholderRes);
    }

    /** Loads the url decoded at about width x height. */
    public void loadThumbnailView(String url, int width, int height, int placeholderRes) {
        getHierarchy().setPlaceholderImage(placeholderRes);
        load(url, width, height);
    }

    public void loadLocalImage(String path, int placeholderRes) {
        loadView(Uri.fromFile(new java.io.File(path)).toString(), placeholderRes);
    }

    /** Round, keeping a border set by setCircle. */
    public void asCircle() {
        RoundingParams r = getHierarchy().getRoundingParams();
        getHierarchy().setRoundingParams((r == null ? new RoundingParams() : r).setRoundAsCircle(true));
    }

    /** Rounded corners of radius px. */
    public void asCircle(int radius) {
        getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
    }

    /** Round, with a border of this colour. */
    public void setCircle(int borderColor) {
        getHierarchy().setRoundingParams(RoundingParams.asCircle()
                .setBorder(borderColor, 2 * getResources().getDisplayMetrics().density));
    }

    /** The size later loads are decoded at. */
    public void setWidthAndHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setControllerListener(ControllerListener<? super ImageInfo> listener) {
        controllerListener = listener;
    }

    /** A picture's address: a web one goes where Net sends requests (its magapp.server setting). */
    public static Uri uri(String url) {
        try {
            return Uri.parse(url.startsWith("http") ? Net.target(url) : url);
        } catch (IOException e) {
            return Uri.parse(url);
        }
    }

    private void load(String url, int w, int h) {
        if (TextUtils.isEmpty(url)) {
            setController(null);
            return;
        }
        ImageRequestBuilder request = ImageRequestBuilder.newBuilderWithSource(uri(url));
        if (w > 0 && h > 0) {
            request.setResizeOptions(new ResizeOptions(w, h));
        }
        setController(Fresco.newDraweeControllerBuilder().setImageRequest(request.build())
                .setOldController(getController()).setControllerListener(controllerListener)
                .setAutoPlayAnimations(true).build());
    }
}
