/*
 * Fills a reply row with five parts: a header naming whom the reply answered, the reply text, the
 * quoted text or thread title, a time label and a source name. replyLayoutClick opens the reply's
 * link through UrlScheme.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * One of the user's replies: what it answered, the reply, the thread and where it stands; a tap
 * opens the thread.
 */
public class ReplyDataView extends DataView<ReplyModel> {
    @BindView(R.id.reply_info)
    TextView replyInfoV;
    @BindView(R.id.reply_content)
    TextView replyContentV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.timeTips)
    TextView timeTipsV;
    @BindView(R.id.fromName)
    TextView fromNameV;

    public ReplyDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.reply_item, null));
    }

    @Override
    public void bindView(ReplyModel reply) {
        // A null or empty reply name means the reply went to the thread itself, so a fixed phrase
        // is shown in place of a name.
        replyInfoV.setText(TextUtils.isEmpty(reply.getReplyName()) ? "回复了主题" : "回复了 " + reply.getReplyName());
        replyContentV.setText(reply.getContent());
        // Shows the text of the answered reply when there is one, and otherwise the thread title.
        contentV.setText(TextUtils.isEmpty(reply.getReplyContent()) ? reply.getTitle() : reply.getReplyContent());
        timeTipsV.setText(reply.getCreateTimeStr());
        fromNameV.setText(reply.getFromName());
    }

    public void replyLayoutClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
