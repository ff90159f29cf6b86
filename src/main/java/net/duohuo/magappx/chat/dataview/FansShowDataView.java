/*
 * Shows one fan with avatar, optional certification tag, name, level image and optional medal, and
 * opens that user's home page when the row is tapped. The tag and the medal are each shown or
 * hidden on every bind, depending on whether their URL is empty. The avatar and name are read
 * through getData(), and the other values come from the bindView argument.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class FansShowDataView extends DataView<FansData> {
    @BindView(R.id.friend_fans_avatar)
    FrescoImageView friendFansAvatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.friend_fans_name)
    TextView friendFansName;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    public FansShowDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null);
        setView(view);

    }

    @Override
    public void bindView(FansData data) {
        friendFansAvatar.loadView(getData().getHead(), R.drawable.default_avatar, true);
        // A null or empty certification URL hides the tag, so a recycled row never shows another
        // fan's badge.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        friendFansName.setText(getData().getName());
        // Unlike the tag and the medal, the level image's visibility is never changed here; it
        // keeps whatever the layout sets.
        FrescoResizeUtil.loadPic(levelV, data.getLevel());

        // Visibility is set on both branches, so recycled rows don't keep another user's medal.
        if (!TextUtils.isEmpty(data.getMedalPicPurl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, data.getMedalPicPurl());
        } else {
            medalV.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.fans_item)
    void onClick() {
        // The user id is read at tap time, so it belongs to whichever fan is currently bound.
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }
}
