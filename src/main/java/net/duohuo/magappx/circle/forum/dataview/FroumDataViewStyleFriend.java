/*
 * Shows one forum thread in the friend style and handles its taps. bindView fills in the author,
 * time, title, read count, a picture area and the applaud state. click routes by view id to the
 * author's home, to applauding, or to the thread. The static showApplaud and applaud are shared
 * with FroumDataView, so both row kinds show and toggle applauds the same way and update the
 * ForumDataItem in place.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A forum thread in the "friend" style: author head, time, title, one picture or three, reads and
 * applauds. The avatar opens the author, the thumbs applaud, any other part opens the thread.
 */
public class FroumDataViewStyleFriend extends DataView<ForumDataItem> {

    LinearLayout topV;
    FrescoImageView headV;
    FrescoImageView headTag;
    TextView userNameV;
    SimpleDraweeView sexV;
    SimpleDraweeView medalV;
    TextView timeV;
    TextView titleV;
    LinearLayout layoutPicBoxV;
    FrescoImageView bigPicV;
    LinearLayout picBoxV;
    ImageView imageViewV;
    ImageView imageView1V;
    ImageView imageView2V;
    ImageView imageView3V;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView clickNumberV;
    LinearLayout thumbsUp;
    ImageView zanV;
    TextView numnberZan;

    public FroumDataViewStyleFriend(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.forum_friend_item, null));
    }

    @Override
    public void bindView(ForumDataItem item) {
        headV.loadView(item.getUser() == null ? null : item.getUser().getHead(), R.color.image_def, true);
        headTag.setVisibility(item.getUser() == null || TextUtils.isEmpty(item.getUser().getCertPicUrl()) ? View.GONE : View.VISIBLE);
        if (headTag.getVisibility() == View.VISIBLE) {
            headTag.loadView(item.getUser().getCertPicUrl(), R.color.image_def);
        }
        userNameV.setText(item.getUserName());
        timeV.setText(item.getLastpost());
        titleV.setText(item.getTitleSpannable());
        // An empty click value shows a zero-read label; any other value is shown as it arrived.
        clickNumberV.setText(TextUtils.isEmpty(item.getClick()) ? "0阅读" : item.getClick());
        List<ForumDataItem.PicsData> pics = item.getPics();
        // Pictures are capped at 3. With none, the picture area hides; with 1 or 2, only the first
        // shows as a big picture; with 3 or more, the first three fill the grid. For example, 2
        // pictures show one big cover and leave the second unused.
        int n = pics == null ? 0 : Math.min(pics.size(), 3);
        layoutPicBoxV.setVisibility(n == 0 ? View.GONE : View.VISIBLE);
        bigPicV.setVisibility(n > 0 && n < 3 ? View.VISIBLE : View.GONE);
        // The n checks come before pics.get(0), so an empty or null list is never indexed.
        imageViewV.setVisibility(n > 0 && n < 3 && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
        if (n > 0 && n < 3) {
            bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
        }
        picBoxV.setVisibility(n == 3 ? View.VISIBLE : View.GONE);
        FrescoImageView[] picVs = {pic1V, pic2V, pic3V};
        ImageView[] plays = {imageView1V, imageView2V, imageView3V};
        for (int i = 0; i < 3; i++) {
            // n == 3 is tested before pics.get(i), so with fewer pictures the list is never read
            // past its size and all three play icons hide.
            plays[i].setVisibility(n == 3 && !TextUtils.isEmpty(pics.get(i).getVideoUrl()) ? View.VISIBLE : View.GONE);
            if (n == 3) {
                picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
            }
        }
        showApplaud(item, zanV, numnberZan);
    }

    void click(View view) {
        // Taps before any bind are ignored, since every branch needs the bound item.
        if (getData() == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.head) {
            UrlSchemeProxy.userHome(context).userId(getData().getUser().getId()).go();
        } else if (id == R.id.thumbs_up) {
            applaud(context, getData(), zanV, numnberZan);
        } else {
            BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
            UrlScheme.toUrl(context, getData().getLink());
        }
    }

    static void showApplaud(ForumDataItem item, ImageView iconV, TextView countV) {
        iconV.setSelected(item.isApplaud());
        // A count of zero shows the word label instead of "0"; a count of 12 shows "12".
        countV.setText(item.getApplaudCount() == 0 ? "赞" : "" + item.getApplaudCount());
    }

    /** Applauds the thread, or takes the applaud back; the row follows the server's answer. */
    static void applaud(Context context, final ForumDataItem item, final ImageView iconV, final TextView countV) {
        // The request is sent only once a user is logged in. The cast requires an Activity
        // context.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The state is captured before the request. It chooses the cancel or the add
                // endpoint, and the result handler flips exactly the state the request was sent
                // for.
                final boolean applauded = item.isApplaud();
                Net net = Net.url(applauded ? "http://app.forum.example/mag/circle/v1/Forum/contentCancelApplaud" : "http://app.forum.example/mag/circle/v1/Forum/contentAddApplaud");
                net.param("content_id", item.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The item and the views change only on success, so a failed request
                        // leaves the old state. For example, 5 applauds, not yet applauded, become
                        // applauded with 6.
                        if (result.success()) {
                            item.setApplaud(!applauded);
                            item.setApplaudCount(item.getApplaudCount() + (applauded ? -1 : 1));
                            showApplaud(item, iconV, countV);
                        }
                    }
                });
            }
        });
    }
}
