/*
 * Shows one Title as a single line of text. The constructor inflates circle_title_item and looks
 * up the title view once, so each bindView only sets that text.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Title;

/**
 * Header line of a list, e.g. "共加入了N个圈子".
 */
public class CircleTitleDataView extends DataView<Title> {

    TextView titleV;

    public CircleTitleDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.circle_title_item, null));
        // The id comes from the core library's R, not the app's R, so the layout must use that id.
        titleV = (TextView) getRootView().findViewById(net.duohuo.core.R.id.title);
    }

    @Override
    public void bindView(Title data) {
        titleV.setText(data.getTitle());
    }
}
