/*
 * Shows one saved draft as a list row and handles its taps. bindView builds the header from the
 * place and a minute-precise timestamp, fills the body with the title or else the content, and
 * fills the picture box from the JSON list of local paths. A tap passes the draft's link to
 * UrlScheme.toUrl. A long press opens a confirm dialog, and on the positive button the draft is
 * deleted from DhDB and then removed from the adapter at this view's position.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.model.DraftBean;

/**
 * One draft of the draft box: where and when it was written, its text and first picture. A tap
 * resumes it, a long press deletes it.
 */
public class DraftDataView extends DataView<DraftBean> {
    @BindView(R.id.infor)
    TextView inforV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.layout)
    View layoutV;
    @BindView(R.id.contentlayout)
    View contentLayoutV;
    @BindView(R.id.pic_number)
    TextView picNumV;
    @BindView(R.id.piclayout)
    View piclayoutV;

    public DraftDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.draft_item, null));
    }

    @Override
    public void bindView(DraftBean draft) {
        // A null infor gives only the formatted time. Otherwise the place comes first, followed by
        // one space and the time in millis formatted as yyyy-MM-dd HH:mm.
        inforV.setText((draft.infor == null ? "" : draft.infor + " ") + DateFormat.format("yyyy-MM-dd HH:mm", draft.time));
        contentV.setText(TextUtils.isEmpty(draft.title) ? draft.content : draft.title);
        // This reads back the text just set, so the block hides only when both title and content
        // are null or empty.
        contentLayoutV.setVisibility(TextUtils.isEmpty(contentV.getText()) ? View.GONE : View.VISIBLE);
        // A null or empty pics string becomes an empty array instead of being parsed, so the
        // checks below never see null.
        JSONArray pics = TextUtils.isEmpty(draft.pics) ? new JSONArray() : JSON.parseArray(draft.pics);
        piclayoutV.setVisibility(pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (!pics.isEmpty()) {
            picV.loadLocalImage(pics.getString(0), R.color.image_def);
            // The badge shows the full count while only the first path is loaded. For example,
            // three paths give "3张".
            picNumV.setText(pics.size() + "张");
        }
    }

    public void onLayoutClick(View view) {
        UrlScheme.toUrl(context, getData().link);
    }

    public boolean onLayoutLongClick(View view) {
        Ioc.get(IDialog.class).showDialog(context, "提示", "是否删除该草稿", new DialogCallBack() {
            @Override
            public void onClick(int what) {
                if (what == DialogInterface.BUTTON_POSITIVE) {
                    // The stored row is deleted before the list item is removed, so an exception
                    // from delete leaves the row on screen.
                    Ioc.get(DhDB.class).delete(getData());
                    getAdapter().remove(getPosition());
                }
            }
        });
        // The true result reports the long press as handled.
        return true;
    }
}
