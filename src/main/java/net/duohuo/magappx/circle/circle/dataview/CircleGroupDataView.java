/*
 * Shows up to two circles side by side under an optional section title, each with an icon, a name
 * and today's post count. The number, icon and name arrays hold the left slot at index 0 and the
 * right slot at index 1. The left and right halves open the link of item 0 and item 1.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;

public class CircleGroupDataView extends DataView<CircleGroupItem> {

    @BindView(R.id.text)
    TextView title;

    @BindView(net.duohuo.magapp.R.id.item_right)
    View itemRight;

    @BindView(net.duohuo.magapp.R.id.item_left)
    View itemLeft;

    @BindViews({net.duohuo.magapp.R.id.number, net.duohuo.magapp.R.id.numbers})
    TextView[] number;

    @BindViews({R.id.icon, net.duohuo.magapp.R.id.icons})
    FrescoImageView[] icon;

    @BindViews({net.duohuo.magapp.R.id.name, net.duohuo.magapp.R.id.names})
    TextView[] name;

    public CircleGroupDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.circle_group_item, null));
    }

    @Override
    public void bindView(CircleGroupItem data) {
        if (data != null && data.getItem() != null) {
            // An empty title hides the text view, and a non-empty one shows it again, because row
            // views are reused.
            if(TextUtils.isEmpty(data.getTitle())){
                title.setVisibility(View.GONE);
            }else {
                title.setVisibility(View.VISIBLE);
                title.setText(data.getTitle());
            }

            // Only the first two items are shown. For example, 5 items give size 2, and 1 item
            // gives size 1.
            int size = data.getItem().size() <=2 ?data.getItem().size():2;
            // With a single item, the right half becomes INVISIBLE rather than GONE, so the left
            // half keeps its width.
            if(size==1){
                itemRight.setVisibility(View.INVISIBLE);
            }else {
                itemRight.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < size; i++) {
                number[i].setText("" + data.getItem().get(i).getPost_today());
                icon[i].loadView(data.getItem().get(i).getIconUrl(), net.duohuo.magapp.R.color.image_def);
                name[i].setText(data.getItem().get(i).getName());
                // A post count of 0 hides the number but keeps its space in the layout.
                number[i].setVisibility(data.getItem().get(i).getPost_today() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    @OnClick(net.duohuo.magapp.R.id.item_left)
    public void onClickLeft(View view) {
        // Both click handlers index the item list directly: index 0 for the left half and index 1
        // for the right.
        UrlScheme.toUrl(getContext(), getData().getItem().get(0).getLink());
    }

    @OnClick(net.duohuo.magapp.R.id.item_right)
    public void OnclickRight(View view) {
        UrlScheme.toUrl(getContext(), getData().getItem().get(1).getLink());
    }

}
