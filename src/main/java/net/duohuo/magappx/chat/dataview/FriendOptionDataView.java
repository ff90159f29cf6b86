/*
 * Shows the friend-application entry of the friend list header. The label carries the pending
 * count from OptionData. A tap anywhere on the row opens the application list through
 * UrlSchemeProxy.chatApply.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;

/**
 * The option row of the friend list header: new friend applications with their count, opening
 * the application list.
 */
public class FriendOptionDataView extends DataView<OptionData> {

    public FriendOptionDataView(Context context, View view) {
        super(context, view);
        // The listener is set once on the whole root view in the constructor, so it does not
        // depend on which OptionData is bound later.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.chatApply(getContext()).go();
            }
        });
    }

    /**
     * With apply_count 3 the label gets "(3)" appended. With 0 or a negative count the bare label
     * is shown. data must not be null.
     */
    @Override
    public void bindView(OptionData data) {
        ((TextView) getRootView().findViewById(R.id.friend_apply_count)).setText(data.getApply_count() > 0 ? "新的朋友(" + data.getApply_count() + ")" : "新的朋友");
    }
}
