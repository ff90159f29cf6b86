/*
 * Shows a group member as a plain row with avatar, certification tag and name, in a list used to
 * pick a new group manager. The constructor hides the blacklist and remove panels and turns off
 * swiping, so rows cannot open a menu. A tap posts the member's user id together with the
 * "group_id" value stored in this data view. On success it fires "add_group_manager" and finishes
 * the hosting screen. The context must be an Activity, because the result handler casts it to one.
 */
package net.duohuo.magappx.chat.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class ChatGroupMemberDataView extends DataView<GroupMemberBean> {


    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.panel_addBlack)
    View forbidV;
    @BindView(R.id.remove)
    View removeV;
    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayout;

    /**
     * These panels and the swipe are turned off once per view here rather than in bindView,
     * because no bound data changes them.
     */
    public ChatGroupMemberDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null);
        setView(view);
        forbidV.setVisibility(View.GONE);
        removeV.setVisibility(View.GONE);
        swipeMenuLayout.setSwipeEnable(false);

    }

    @Override
    public void bindView(GroupMemberBean bean) {
        headV.loadView(bean.getHead(), R.color.image_def,true);
        nameV.setText(bean.getName());
        // A null or empty certification URL hides the badge, so recycled rows don't keep a stale
        // one.
        if (TextUtils.isEmpty(bean.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(bean.getCertPicUrl(),R.color.image_def);
        }
    }

    @Override
    public void setOnItemClickListener(final BeanAdapter.OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);

    }


    // Makes the tapped member a group manager and closes the picker
    @OnClick(R.id.item)
    public void itemClick(View view) {
        Net net = Net.url("http://app.example/mag/easemob/ChatGroups/addGroupsManager");
        net.param("user_id", getData().getUser_id());
        // This relies on the owner having stored "group_id" in this data view before any tap.
        net.param("id", get("group_id"));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The isFinishing check skips both the event and finish when the screen is
                    // already closing, for example if the user left while the request was pending.
                    if (!((Activity) getContext()).isFinishing()){
                        Ioc.get(EventBus.class).fireEvent("add_group_manager");
                        ((Activity) getContext()).finish();
                    }
                }
            }
        });
    }
}
