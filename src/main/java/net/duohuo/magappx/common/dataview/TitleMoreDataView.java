package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * The title bar of a home module (title_more_title, title_more_more, title_more_line in the given
 * view): hidden when its title is not to show; "更多" opens the module's more link.
 */
public class TitleMoreDataView extends DataView<TitleMoreItem> {

    TextView titleV;

    TextView moreV;

    View lineV;

    public TitleMoreDataView(Context context, View view) {
        super(context, view);
        // The given view must hold all three ids, since moreV gets its listener right here.
        titleV = (TextView) view.findViewById(R.id.title_more_title);
        moreV = (TextView) view.findViewById(R.id.title_more_more);
        lineV = view.findViewById(R.id.title_more_line);
        moreV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data is read at tap time, so the link of the last bound item opens.
                UrlScheme.toUrl(getContext(), getData().getMoreLink());
            }
        });
    }

    @Override
    public void bindView(TitleMoreItem item) {
        // The title, more and line views are still set while the bar is hidden.
        getRootView().setVisibility(item.isTitleShow() ? View.VISIBLE : View.GONE);
        titleV.setText(item.getTitle());
        moreV.setVisibility(item.isMoreShow() ? View.VISIBLE : View.GONE);
        lineV.setVisibility(item.isLineShow() ? View.VISIBLE : View.GONE);
    }
}
