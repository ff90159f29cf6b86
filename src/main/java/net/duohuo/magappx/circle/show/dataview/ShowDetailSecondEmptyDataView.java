package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * The notice under a post that has no comments yet; shown when bound to "yes".
 */
public class ShowDetailSecondEmptyDataView extends DataView<String> {

    public ShowDetailSecondEmptyDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_empty, null));
        // Starts hidden.
        bindView(null);
    }

    @Override
    public void bindView(String data) {
        // Only exactly "yes" shows the notice; null or any other value hides it.
        getRootView().findViewById(R.id.empty_text).setVisibility("yes".equals(data) ? View.VISIBLE : View.GONE);
    }
}
