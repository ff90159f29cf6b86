/*
 * Shows one circle category row with the icon, name and description of a CircleSortItem, and opens
 * the item's link through UrlScheme when the row is tapped.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

public class CircleSortView extends DataView<CircleSortItem> {

    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.des)
    TextView desV;
    @ClickAlpha
    @BindView(R.id.item_view)
    View itemV;

    public CircleSortView(Context context) {
        super(context);
        // The layout is inflated with no parent, so its root layout parameters are not applied
        // until the view is attached.
        setView(LayoutInflater.from(context).inflate(R.layout.circle_sort_item, null));
    }

    @Override
    public void bindView(CircleSortItem item) {
        iconV.loadView(item.getIcon(), R.color.image_def);
        nameV.setText(item.getName());
        desV.setText(item.getDes());
    }

    @OnClick(R.id.item_view)
    public void onClick() {
        // A tap before any item is bound is ignored; an empty link is still passed on to
        // UrlScheme.
        if(getData() != null){
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
