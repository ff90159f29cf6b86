/*
 * Renders one request to join a group, showing the applicant's avatar, badge, name and reason,
 * with an agree button and a swipe-menu delete. bindView styles the button from the request's
 * status: 0 gives an active agree button, and any other value gives greyed, non-clickable "agreed"
 * text. agreeClick posts the request id and, on success, sets the status to 2 and asks for a
 * refresh, so the next bind shows the agreed style. deleteClick posts the id and removes the row
 * after success.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView extends DataView<GroupApplyBean> {

    @BindView(R.id.avatar)
    FrescoImageView avatarV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.content)
    TextView contentV;

    @BindView(R.id.tv_agree)
    Button agreeV;

    @BindView(R.id.tvDelete)
    TextView deleteV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public JoinGroupApplyDataView(Context context) {
        super(context);
        View v = View.inflate(context, R.layout.dataview_join_group_apply, null);
        setView(v);
    }

    @Override
    public void bindView(GroupApplyBean data) {
        avatarV.loadView(data.getHead(), R.drawable.default_avatar, true);
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(data.getName());
        contentV.setText(data.getReason());

        // Status 0 means pending. Every other value, including the 2 set by agreeClick, takes the
        // agreed branch.
        if (0 == data.getStatus()) {
            agreeV.setBackgroundResource(R.drawable.btn_round_link_n);
            agreeV.setTextColor(getContext().getResources().getColor(R.color.white));
            agreeV.setGravity(Gravity.CENTER);
            agreeV.setText("同意");
            // Clickability is restored here because a recycled row may have been disabled by an
            // agreed request.
            agreeV.setClickable(true);
        } else {
            agreeV.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            agreeV.setTextColor(getContext().getResources().getColor(R.color.grey_light));
            agreeV.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            agreeV.setText("已同意");
            // Turning off clickability after the listener is attached is what stops taps on an
            // agreed request.
            agreeV.setClickable(false);
        }
    }

    @OnClick(R.id.tv_agree)
    public void agreeClick(View v) {
        Net net = Net.url("http://app.example/mag/easemob/ChatGroups/agreedApplyJoinMember");
        net.param("id", getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The status is changed locally rather than re-fetched, so the style changes
                    // only after the server reports success.
                    getData().setStatus(2);
                    notifyChange();
                }
            }
        });
    }

    @OnClick(R.id.tvDelete)
    public void deleteClick(View v) {
        Net net = Net.url("http://app.example/mag/easemob/ChatGroups/deleteApplyJoinMember");
        // The row is captured at tap time, so the removal after the response deletes the request
        // that was tapped.
        final Object row = getAdapter().getTItem(getPosition());
        net.param("id", getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The menu closes and the application tapped is removed only when deletion
                    // succeeds. On failure nothing changes in the list.
                    swipeMenuLayoutV.quickClose();
                    getAdapter().getValues().remove(row);
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
