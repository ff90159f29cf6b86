/*
 * Shows a centered popup with the first picture ad, but only after that ad's image has been
 * decoded. The constructor inflates the layout and binds the views. It sizes the image from the
 * screen width, loads the small picture URL, and puts the ad link in the view's tag. It then
 * subscribes to a separate decode request whose success callback calls show. Tapping the image
 * opens the tagged link through UrlScheme and dismisses the popup, and the close button only
 * dismisses it.
 */
package net.duohuo.magappx.common.view.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PicAd;

public class AdvertPopupWindow extends PopupWindow  {

    /**
     * Kept for the decode callback, which casts it to Activity to show the popup, and for opening
     * the link on image tap.
     */
    Context mContext;

    @BindView(R.id.img_ad)
    FrescoImageView imgadV;

    private AdvertPopupClickListener listener;

    /**
     * picAds must hold at least one ad whose picture list is non-empty, or the get(0) calls throw;
     * only the first ad and its first picture are used.
     */
    public AdvertPopupWindow(Context context, List<PicAd> picAds) {
        // The popup spans the full display width and matches the parent height; the content is
        // inflated without a parent because PopupWindow hosts it.
        super(LayoutInflater.from(context).inflate(R.layout.advert_pop_layout,null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding has to come before the layout-parameter code below, which reads imgadV.
        ButterKnife.bind(this,getContentView());
        this.mContext = context;
        this.setFocusable(true);
        // A non-null background drawable is what lets PopupWindow react to outside touches and the
        // back key; being transparent, it adds no visible backdrop.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams lp = imgadV.getLayoutParams();
        // Width leaves 100dp of margin in total and height keeps a 380:500 ratio; e.g. 1080px
        // display at density 3 gives 1080-300=780 wide and 780*500/380=1026 tall (integer
        // division).
        lp.width =  IUtil.getDisplayWidth() -  IUtil.dip2px(context,100);
        lp.height = (lp.width*500)/380;
        imgadV.setLayoutParams(lp);
        imgadV.asCircle(IUtil.dip2px(context,5));
        // Passes the same computed size to the view so the loaded image matches the laid-out box.
        imgadV.setWidthAndHeight(lp.width,lp.height);
        String url =  picAds.get(0).getPics().get(0).getUrlSmall();
        // loadView only fills the view; whether the popup appears depends on the separate decode
        // request below.
        imgadV.loadView(url, R.color.white_transparent);
        // The tag carries the link that imgadClick reads back when the image is tapped.
        imgadV.setTag(picAds.get(0).getLink());
        // The request uses the same URL as the displayed image, so a successful decode means the
        // ad has content to show.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        DataSource<CloseableReference<CloseableImage>> dataSource = ImagePipelineFactory.getInstance().getImagePipeline()
                .fetchDecodedImage(request, null);
        // Show the popup only once the ad image has been decoded
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onNewResultImpl(@Nullable Bitmap bitmap) {
                // The context must be an Activity, or this cast fails. Results are delivered on
                // the UI thread because of the immediate UI executor; an activity that has
                // finished meanwhile gets no popup.
                if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                    show((Activity) mContext);
                }
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {

            }
            @Override
            public void onCancellation(DataSource<CloseableReference<CloseableImage>> dataSource) {
                super.onCancellation(dataSource);
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    public void show(Activity ac){
        // Anchors to the activity's decor view with zero offsets so the popup sits at the window's
        // center.
        showAtLocation(ac.getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick(R.id.iv_close_ad)
    public void adCloseClick(){
        dismiss();
    }

    @OnClick(R.id.img_ad)
    public void imgadClick(View v){
        // The tag is cast to String, so it holds whatever getLink returned in the constructor;
        // navigation runs before the popup closes.
        UrlScheme.toUrl(mContext, (String) v.getTag());
        dismiss();
    }

    public void setListener(AdvertPopupClickListener listener) {
        this.listener = listener;
    }
    public interface AdvertPopupClickListener{
        public void openPopAd(boolean openPopAd);
    }
}
