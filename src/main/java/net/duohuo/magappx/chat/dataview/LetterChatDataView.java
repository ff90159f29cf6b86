/*
 * Lays out one LetterChatBean in an inflated row. The gravity of the root LinearLayout puts the
 * user's own messages on the right and the others on the left. The name line joins the sender's
 * name and the send time.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;

/**
 * One private message: the sender's name and the text, on the right when the user sent it.
 */
public class LetterChatDataView extends DataView<LetterChatBean> {

    public LetterChatDataView(Context context) {
        super(context);
        // The row is inflated without a parent, so the layout params of the XML root apply only
        // once a list adds the row.
        setView(View.inflate(context, R.layout.dataview_letter_chat, null));
    }

    @Override
    public void bindView(LetterChatBean data) {
        ((LinearLayout) getRootView()).setGravity(data.is_mine() ? Gravity.RIGHT : Gravity.LEFT);
        ((TextView) getRootView().findViewById(R.id.name)).setText(data.getName() + " " + data.getCreate_time());
        ((TextView) getRootView().findViewById(R.id.content)).setText(data.getContent());
    }
}
