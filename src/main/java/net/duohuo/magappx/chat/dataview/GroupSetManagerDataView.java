/*
 * Renders one row in a list of group managers and lets the viewer revoke a manager from a swipe
 * menu. bindView shows the avatar, certification badge and name. Tapping the row opens the user's
 * home page. cancelClick posts the group id and user id straight away, with no confirmation step.
 * After a successful response it closes the menu and removes the row from the adapter's list.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class GroupSetManagerDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.cancel)
    TextView cancelV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public GroupSetManagerDataView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.item_set_manager, null);
        setView(v);
    }

    @Override
    public void bindView(GroupMemberBean data) {
        this.headV.loadView(data.getHead(), R.color.image_def,  true);

        // headTag is shown or hidden on every bind, so a recycled row never keeps an earlier
        // member's visibility.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }

        nameV.setText(data.getName());
    }

    @OnClick(R.id.memberlayout)
    public void layoutClick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }

    /**
     * With no dialog, a single tap on cancel sends the request. On failure the menu stays open and
     * the list is unchanged.
     */
    @OnClick(R.id.cancel)
    public void cancelClick() {
        Net net = Net.url("http://app.example/mag/easemob/ChatGroups/removeGroupsManager");
        // The row object is captured now, so the removal targets the manager that was tapped.
        final Object row = getAdapter().getTItem(getPosition());
        // This view sends its "group_id" value as "id", while GroupMemberDataView sends its "id"
        // value under that key.
        net.param("id", get("group_id"));
        net.param("user_id", getData().getUser_id());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    swipeMenuLayoutV.quickClose();
                    // The menu closes only after a successful request, and the manager tapped is
                    // then removed from the list.
                    getAdapter().getValues().remove(row);
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

}
