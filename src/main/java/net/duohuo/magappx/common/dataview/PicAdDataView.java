/*
 * Shows a picture ad card. bindView hides the whole card unless the item exists and has at least
 * one picture. Otherwise it fills the optional main title, the show title and the tag image, and
 * sizes the main picture from the first picture's dimensions. Tapping the card opens the link of
 * the data the DataView holds through UrlScheme.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.PicAdItem;

public class PicAdDataView extends DataView<PicAdItem> {

    /**
     * This id comes from the core library's R, while the other views use the app's R.
     */
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.tag)
    FrescoImageView tagV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.mainTitle)
    TextView mainTitleV;
    @ClickAlpha
    @BindView(R.id.pic_ad_layout)
    View picAdLayoutV;

    public PicAdDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pic_ad_item,null);
        this.setView(view);
    }

    @Override
    public void bindView(PicAdItem item) {
        boolean isPicAdItem = item != null;
        boolean isHasPic = isPicAdItem && item.getPicArr() != null && item.getPicArr().size() > 0;
        // A null item or an empty picture list hides the card and skips all further binding, so
        // the inner views keep whatever they showed before.
        picAdLayoutV.setVisibility(isPicAdItem && isHasPic ? View.VISIBLE : View.GONE);

        if (isPicAdItem && isHasPic){
            mainTitleV.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(item.getTitle())){
                mainTitleV.setText(item.getTitle());
            }
            titleV.setVisibility(!TextUtils.isEmpty(item.getShowTitle()) ? View.VISIBLE : View.GONE);
            // The text is set even when empty, which clears an earlier value while the view is
            // hidden.
            titleV.setText(item.getShowTitle());
            tagV.loadView(API.fixUrl(item.getTag()),R.color.white);
            List<PicAdItem.PicArrBean> picArr = item.getPicArr();
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) picV.getLayoutParams();
            // The picture spans the display width minus 20dp, then keeps the first picture's
            // aspect ratio. For example, at 1080px wide with a 30px margin, 1050 × 600 / 1200
            // gives a height of 525. A picture with no width keeps the height the view has.
            lp.width = IUtil.getDisplayWidth() - IUtil.dip2px(context,20F);
            lp.height = picArr.get(0).getWidth() > 0 ? lp.width * picArr.get(0).getHeight() / picArr.get(0).getWidth() : lp.height;
            picV.setLayoutParams(lp);
            // The thumbnail request carries the first picture's width and height; only the first
            // entry of picArr is displayed.
            picV.loadThumbnailView(picArr.get(0).getUrl(),picArr.get(0).getWidth(),picArr.get(0).getHeight(), R.color.image_def);

        }


    }

    @OnClick(R.id.pic_ad_layout)
    public void picAdLayoutV(View v) {
        // Reads the link from the data the DataView holds, not from the item last passed to
        // bindView.
        UrlScheme.toUrl(context,getData().getLink());
    }
}
