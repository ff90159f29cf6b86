/*
 * Shows a group from the user's group list with its picture and name, and opens either its chat or
 * its info page when tapped. A tap checks the bean's chat group id: if it is empty, the group info
 * page opens by the group's own id; otherwise ChatView starts with the chat group id. Each bind
 * also writes the group's name into SharedPreferencesUtil under its chat group id.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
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
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class GroupListDataView extends DataView<GroupListBean> {
    @BindView(R.id.group_avatar)
    SimpleDraweeView groupAvatar;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_list_layout)
    LinearLayout groupListLayout;

    // Without a chat group id the group info page is shown instead of the chat
    @OnClick(R.id.group_list_layout)
    void onclick() {
        if (TextUtils.isEmpty(getData().getGroupId())) {
            UrlSchemeProxy.groupInfoCheck(context).id(getData().getId()).go();
        } else {
            Intent intent = new Intent(context, ChatView.class);
            // These are the same extras (id, group and name) that ChatRoomDataView uses to open
            // ChatView.
            intent.putExtra("id", getData().getGroupId());
            intent.putExtra("group", true);
            intent.putExtra("name", getData().getGroupName());
            context.startActivity(intent);
        }
    }


    public GroupListDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_list, null);
        setView(view);
    }

    @Override
    public void bindView(GroupListBean groupListBean) {
        // The picture is loaded straight from its URL with setImageURI, without the
        // FrescoResizeUtil helper the other rows use.
        groupAvatar.setImageURI(groupListBean.getPic_tburl());
        groupName.setText(groupListBean.getGroupName());
        // This runs on every bind, so scrolling through the list stores each group's name again,
        // keyed by getGroupId.
        Ioc.get(SharedPreferencesUtil.class).setGroupName(groupListBean.getGroupId(),groupListBean.getGroupName());
    }
}
