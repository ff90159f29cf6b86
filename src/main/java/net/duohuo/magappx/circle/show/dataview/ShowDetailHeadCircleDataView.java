/*
 * Shows the circle a show post belongs to as a header row with icon, name and description, and
 * opens the circle's link through UrlScheme when the row is tapped and the link is not null.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class ShowDetailHeadCircleDataView extends DataView<CircleItem> {

    @BindView(R.id.pic)
    FrescoImageView pic;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.connect)
    TextView connectV;

    public ShowDetailHeadCircleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head_circle_item, null));
    }

    @Override
    public void bindView(CircleItem circleItem) {
        // circleItem is used directly, so bindView needs a non-null item.
        pic.loadView(circleItem.getIconSmall(), R.color.image_def);
        titleV.setText(circleItem.getName());
        connectV.setText(circleItem.getDes());
    }

    @OnClick(R.id.item)
    public void moreClick(){
        // Only a null link skips the tap; an empty string is still passed to UrlScheme.toUrl.
        if(getData().getLink()!=null){
            UrlScheme.toUrl(context,getData().getLink());
        }
    }
}
