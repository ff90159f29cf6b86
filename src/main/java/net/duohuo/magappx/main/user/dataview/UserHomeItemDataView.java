/*
 * Binds one activity item into one of two layouts, chosen by picture count. Zero or one picture
 * uses box1, which holds the title, forum, type info, time and counts, plus an optional single
 * picture and a play mark when a video URL is set. Two or more pictures use box2, which holds the
 * title, forum, counts, up to three thumbnails, and a total badge when there are more than three.
 * userHomeItemClick opens the item's link through UrlScheme.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * A content row of a user's home: with one picture (or a video) the picture stands beside the
 * title (box1); with more, up to three stand under it (box2). A tap opens the content.
 */
public class UserHomeItemDataView extends DataView<FriendDynamicBean> {
    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.theme2)
    TextView theme2V;
    @BindView(R.id.user_name)
    TextView postDesV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.numbox)
    View numBoxV;
    @BindView(R.id.num)
    TextView numV;
    @BindView(R.id.commentCount)
    TextView commentCountV;
    @BindView(R.id.comment_count2)
    TextView commentCount2V;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applauds_count2)
    TextView applaudsCount2V;
    @BindView(R.id.pic_box)
    View picBoxV;
    @BindView(R.id.box2)
    View box2V;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(R.id.user_home_layout)
    View userHomeItemV;
    @BindView(R.id.pic_layout_single_play)
    View playV;
    @BindViews({R.id.pic1, R.id.pic2, R.id.pic3})
    FrescoImageView[] picVs;

    public UserHomeItemDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_home_item, null));
    }

    @Override
    public void bindView(FriendDynamicBean item) {
        List<Pic> pics = item.pics;
        // A null list counts as zero, so an item without pictures still takes the single layout.
        int count = pics == null ? 0 : pics.size();
        // For example, 0 or 1 picture gives box1 and 2 pictures give box2.
        boolean single = count <= 1;
        box1V.setVisibility(single ? View.VISIBLE : View.GONE);
        box2V.setVisibility(single ? View.GONE : View.VISIBLE);
        // commentCount is a boxed Integer that may be null, so a missing value shows as 0.
        // applaudCount is a primitive and needs no check.
        String comments = (item.getCommentCount() == null ? 0 : item.getCommentCount()) + "评论";
        String applauds = item.getApplaudCount() + "赞";
        if (single) {
            titleV.setText(item.getTitle());
            themeV.setText(item.getForumName());
            postDesV.setText(item.getType_info());
            timeV.setText(item.getCreateTimeStr());
            commentCountV.setText(comments);
            applaudsCountV.setText(applauds);
            // With no picture the image leaves the row, but the play mark below still follows only
            // the video URL.
            picV.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
            playV.setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
            // The single layout never shows a total, so the badge is hidden here explicitly.
            numBoxV.setVisibility(View.GONE);
            if (count == 1) {
                picV.loadView(pics.get(0).getUrl(), R.color.image_def);
            }
        } else {
            title2V.setText(item.getTitle());
            theme2V.setText(item.getForumName());
            commentCount2V.setText(comments);
            applaudsCount2V.setText(applauds);
            picBoxV.setVisibility(View.VISIBLE);
            for (int i = 0; i < picVs.length; i++) {
                // Unused slots become INVISIBLE rather than GONE, so they keep their space in the
                // row. For example, a count of 2 fills pic1 and pic2 and leaves pic3 blank.
                picVs[i].setVisibility(i < count ? View.VISIBLE : View.INVISIBLE);
                if (i < count) {
                    picVs[i].loadView(pics.get(i).getUrl(), R.color.image_def);
                }
            }
            // Five pictures show three thumbnails and a badge reading 5. With 2 or 3 pictures the
            // badge is hidden, though its text is still set.
            numBoxV.setVisibility(count > 3 ? View.VISIBLE : View.GONE);
            numV.setText(count + "");
        }
    }

    public void userHomeItemClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
