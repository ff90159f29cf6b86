/*
 * Shows one circle category row with a rounded icon, a name and a description. Tapping the row
 * opens the group list for that category.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;

public class CircleClassifyView extends DataView<CircleClassifyItem> {

    @BindView(net.duohuo.magapp.R.id.circle_classify)
    @ClickAlpha
    View circleClassifyV;

    @BindView(R.id.icon)
    FrescoImageView iconV;

    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;

    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;

    @BindView(R.id.add)
    ImageView addV;

    public CircleClassifyView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_classify_item, null));
    }

    @Override
    public void bindView(CircleClassifyItem circleClassifyItem) {
        // The corner radius is given as 5 dp and converted to pixels, so it looks the same on
        // every screen density. The grey colour is shown until the thumbnail loads.
        iconV.asCircle(IUtil.dip2px(context,5));
        iconV.loadView(circleClassifyItem.getIcon_tburl(),net.duohuo.magapp.R.color.grey_bg);
        nameV.setText(circleClassifyItem.getName());
        desV.setText(circleClassifyItem.getDes());

    }

    @OnClick(net.duohuo.magapp.R.id.circle_classify)
    public void clickItem(View view){
        final CircleClassifyItem item  = getData();
        // getData can be null if the row was tapped before any item was bound, so the click then
        // does nothing.
        if(item!=null){
            // The item's type, its name as the title, and its numeric id turned into a string (7
            // becomes "7") are passed to the grouplist scheme before go() opens it.
            UrlSchemeProxy.grouplist(this.context).type(item.getType()).title(item.getName()).cateId(item.getId()+"").go();
        }
    }


}
