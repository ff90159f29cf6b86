/*
 * Renders one clock-in post from a JSON object and handles its taps. bindView fills in the text,
 * location, time, applaud count and up to five comment lines, hiding each box that has nothing to
 * show. itemClick and onClick read the same object back through getData to open the post, toggle
 * the text, open its comments or report it.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.share.ReportComp;

/**
 * A clock-in post in a list: text (folded after 5 lines), location, time, applauds and up to five
 * comments. A tap opens the post; "more comments" opens it at its comments; "more" reports it.
 */
public class ClockInContentDataView extends DataView<JSONObject> {

    TextView content;
    TextView contentMore;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    ImageView commentboxtop;
    TextView applaudsCount;
    LinearLayout applaudbox;
    View commentLine;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    LinearLayout llBox;

    public ClockInContentDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.clockin_content_item, null));
    }

    @Override
    public void bindView(JSONObject data) {
        content.setText(data.getString("content"));
        // The row is reset to 5 lines on every bind, so a new post starts folded even if a tap
        // expanded this view before.
        content.setMaxLines(5);
        // The fold label follows the character count, not the rendered lines. A 120-character post
        // gets it; a 90-character post does not, however many lines it wraps to.
        contentMore.setVisibility(content.getText().length() > 100 ? View.VISIBLE : View.GONE);
        contentMore.setText("全文");
        String location = data.getString("location");
        locationName.setText(location);
        locationBox.setVisibility(TextUtils.isEmpty(location) ? View.GONE : View.VISIBLE);
        time.setText(data.getString("create_time_str"));
        int applauds = data.getIntValue("applaud_count");
        applaudsCount.setText(applauds + "人赞过");
        applaudbox.setVisibility(applauds > 0 ? View.VISIBLE : View.GONE);
        commentboxtop.setVisibility(applauds > 0 ? View.VISIBLE : View.GONE);
        JSONArray comments = data.getJSONArray("comments");
        // A missing comments array counts as zero comments, so all five lines hide.
        int n = comments == null ? 0 : comments.size();
        TextView[] lines = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        for (int i = 0; i < lines.length; i++) {
            lines[i].setVisibility(i < n ? View.VISIBLE : View.GONE);
            if (i < n) {
                JSONObject c = comments.getJSONObject(i);
                lines[i].setText(c.getString("user_name") + "：" + c.getString("content"));
            }
        }
        commentBox.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        commentLine.setVisibility(n > 0 && applauds > 0 ? View.VISIBLE : View.GONE);
        // The link appears only when comment_count is above 5. For example, a count of 7 shows
        // five lines plus a link carrying the total 7.
        commentMore.setVisibility(data.getIntValue("comment_count") > lines.length ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + data.getIntValue("comment_count") + "条评论");
        llBox.setVisibility(n > 0 || applauds > 0 ? View.VISIBLE : View.GONE);
    }

    void itemClick() {
        UrlSchemeProxy.punchCardContentView(context).id(getData().getString("id")).go();
    }

    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.content_more) {
            // The fold state is read back from the TextView itself, where 5 lines means folded.
            // Each tap switches between 5 lines and unlimited and flips the label to match.
            boolean folded = content.getMaxLines() == 5;
            content.setMaxLines(folded ? Integer.MAX_VALUE : 5);
            contentMore.setText(folded ? "收起" : "全文");
        } else if (id == R.id.comment_more) {
            JSONArray comments = getData().getJSONArray("comments");
            // Opens the post positioned at the id of the first listed comment.
            UrlSchemeProxy.punchCardContentView(context).id(getData().getString("id")).comment_id(comments.getJSONObject(0).getString("id")).go();
        } else if (id == R.id.more) {
            // The report needs the author's id from the user object and the post id. context is
            // cast to Activity.
            new ReportComp((android.app.Activity) context, getData().getJSONObject("user").getString("id")).Clokin(getData().getString("id"));
        }
    }
}
