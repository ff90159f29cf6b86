/*
 * Binds a ShowItem into a list row and handles its taps. bindView resets the fold state and sets
 * every part from the item each time, showing or hiding each box, so a reused row carries nothing
 * over from its last post. onClick toggles folding for the "全文" switch and otherwise opens the
 * post at its comments. applaudsClick asks for login, calls the add or cancel endpoint by the
 * current state, and on success updates the item and calls notifyChange. Subclasses pass their own
 * layout through the package-private constructor.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A post row of a list: text (folded when long), long-article cover, place, time, applauds and up
 * to five comments. A tap opens the post; "more" opens it at its comments.
 */
public class ShowItemDataViewOld extends DataView<ShowItem> {

    /** Text longer than this is folded to a few lines with a "全文" switch. */
    static final int FOLD_LENGTH = 140;

    TextView contentV;
    TextView contentMoreV;
    TextView locationName;
    LinearLayout locationBox;
    TextView time;
    TextView longcontentV;
    FrescoImageView covepicV;
    ImageView more;
    TextView applaudsCount;
    LinearLayout applaudboxs;
    TextView firstComment;
    TextView secondComment;
    TextView thirdComment;
    TextView forthComment;
    TextView fifthComment;
    TextView commentMore;
    LinearLayout commentBox;
    View commentLineV;
    View llBoxV;
    View commentBoxTopV;
    ImageView videoPlayV;
    View viewLongV;

    /**
     * True while long text shows in full; each bindView sets it back to false.
     */
    boolean unfolded;

    public ShowItemDataViewOld(Context context) {
        this(context, R.layout.show_item_old);
    }

    /**
     * Lets a subclass supply its own layout, as ShowItemDataView does with show_item.
     */
    ShowItemDataViewOld(Context context, int layout) {
        super(context);
        setView(LayoutInflater.from(context).inflate(layout, null));
    }

    @Override
    public void bindView(ShowItem item) {
        // Reset so a reused row starts folded, even if the user unfolded its previous post.
        unfolded = false;
        // Null content is parsed as "" so parseFaceLink always gets a string; the text box hides
        // for null or empty content.
        contentV.setText(TextFaceUtil.parseFaceLink(item.getContent() == null ? "" : item.getContent()));
        contentV.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
        // For example, 141 characters fold to 5 lines with the switch shown, while 140 are not
        // folded. Integer.MAX_VALUE lifts the limit a previous folded post may have left.
        boolean foldable = item.getContent() != null && item.getContent().length() > FOLD_LENGTH;
        contentMoreV.setVisibility(foldable ? View.VISIBLE : View.GONE);
        contentMoreV.setText("全文");
        contentV.setMaxLines(foldable ? 5 : Integer.MAX_VALUE);
        locationName.setText(item.getLocation());
        locationBox.setVisibility(TextUtils.isEmpty(item.getLocation()) ? View.GONE : View.VISIBLE);
        time.setText(item.getCreateTimeStr());
        // A long article shows its title and cover. The cover is loaded only for a long article;
        // otherwise the hidden box keeps what it last showed.
        boolean isLong = !TextUtils.isEmpty(item.getLongTitle());
        viewLongV.setVisibility(isLong ? View.VISIBLE : View.GONE);
        if (isLong) {
            longcontentV.setText(item.getLongTitle());
            covepicV.loadView(item.getLongCover(), R.color.image_def);
        }
        // The play mark shows for posts that carry a video url.
        videoPlayV.setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
        // With no applauds the label shows "赞" instead of "0"; the selected state marks the
        // viewer's own applaud.
        applaudsCount.setText(item.getApplaudCount() == 0 ? "赞" : "" + item.getApplaudCount());
        applaudsCount.setSelected(item.isIsApplaud());
        List<String> comments = item.getComments();
        TextView[] commentVs = {firstComment, secondComment, thirdComment, forthComment, fifthComment};
        // The count is capped by the five slots: 7 comments give 5 filled slots, 2 comments fill
        // slots 0 and 1 and hide the other three, and a null list hides all five.
        int n = comments == null ? 0 : Math.min(comments.size(), commentVs.length);
        for (int i = 0; i < commentVs.length; i++) {
            commentVs[i].setVisibility(i < n ? View.VISIBLE : View.GONE);
            if (i < n) {
                commentVs[i].setText(TextFaceUtil.parseFaceLink(comments.get(i)));
            }
        }
        commentBox.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        // The "查看全部N条评论" line shows only when the total is more than the comments shown; for
        // example, 12 in total with 5 shown shows it, and 3 with 3 shown hides it.
        commentMore.setVisibility(item.getCommentCount() > n ? View.VISIBLE : View.GONE);
        commentMore.setText("查看全部" + item.getCommentCount() + "条评论");
        llBoxV.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        // Layouts without commentLineV skip both of these views, so any layout that has
        // commentLineV must also have commentBoxTopV.
        if (commentLineV != null) {
            commentLineV.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
            commentBoxTopV.setVisibility(n > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void itemClick() {
        UrlSchemeProxy.showView(context).id(getData().getId()).go();
    }

    public void onClick(View view) {
        // The fold switch flips between 5 lines and no limit and changes its label to match; any
        // other view that reaches here opens the post at its comments.
        if (view.getId() == R.id.content_more) {
            unfolded = !unfolded;
            contentV.setMaxLines(unfolded ? Integer.MAX_VALUE : 5);
            contentMoreV.setText(unfolded ? "收起" : "全文");
        } else {
            UrlSchemeProxy.showView(context).id(getData().getId()).jumpToComment("1").go();
        }
    }

    /** Applauds the post, or takes the applaud back; the count follows the server's answer. */
    public void applaudsClick() {
        final ShowItem item = getData();
        // The context must be an Activity, or this cast throws.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state is captured when the call starts; on success it flips and the count
                // moves by one from it. For example, 3 not applauded becomes 4 applauded, and
                // cancelling 4 gives 3.
                final boolean applauded = item.isIsApplaud();
                Net net = Net.url(applauded ? "http://app.community.example/mag/circle/v1/show/contentCancelApplaud"
                        : "http://app.community.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", item.getId());
                // No progress dialog is shown for this small call.
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The item itself is changed, so the new state lasts when the row is
                            // bound again later.
                            item.setIsApplaud(!applauded);
                            item.setApplaudCount(item.getApplaudCount() + (applauded ? -1 : 1));
                            notifyChange();
                        } else {
                            // On failure the item is left as it was and the server's message shows
                            // as a short toast.
                            Ioc.get(IDialog.class).showToastShort(context, result.msg());
                        }
                    }
                });
            }
        });
    }
}
