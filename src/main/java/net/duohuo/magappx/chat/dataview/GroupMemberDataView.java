/*
 * Renders one row of a group member list and lets the group owner or a manager mute or remove that
 * member from a swipe menu. bindView fills the avatar, certification badge, name with role label,
 * level and medal, and shows the two menu actions only when the viewer holds a role (the
 * "is_master" and "isManager" values read through get) and the row's member holds none. Each
 * action asks for confirmation, calls the server, and on success shows a toast and sends a custom
 * notice into the IM tribe whose id is the "group_id" value. Removal also drops the row from the
 * adapter's list. The menu closes as soon as either action is tapped, before the dialog is
 * answered.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.openimui.chat.CustomMessageBody;
import net.duohuo.magappx.openimui.chat.SendMsgByType;
import net.duohuo.magappx.openimui.chat.YWMessageUtil;

public class GroupMemberDataView extends DataView<GroupMemberBean> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.name)
    TextView nameV;

    /**
     * Mute action in the swipe menu. The field name does not match its label, which the
     * constructor sets.
     */
    @BindView(R.id.panel_addBlack)
    TextView panelAddBlack;

    @BindView(R.id.remove)
    TextView removeV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    @BindView(R.id.level)
    SimpleDraweeView levelV;

    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    /**
     * Tapping anywhere on the row opens the bound member's home page.
     */
    @OnClick(R.id.item)
    void onclick() {
        UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
    }

    /**
     * The two menu labels are fixed for every row, so they are set once here rather than on each
     * bind.
     */
    public GroupMemberDataView(Context context) {
        super(context);
        View v = LayoutInflater.from(context).inflate(R.layout.dataview_group_member, null);
        setView(v);
        removeV.setText("移出群聊");
        panelAddBlack.setText("禁言");
    }

    @Override
    public void bindView(final GroupMemberBean data) {
        headV.loadView(data.getHead(), R.color.image_def, true);

        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCertPicUrl(), R.color.image_def);
        }

        // Both flags must be present as Boolean values; a missing one fails with a
        // NullPointerException when it is unboxed.
        boolean is_master = (boolean) get("is_master");
        boolean isManager = (boolean) get("isManager");
        if (is_master || isManager) {
            removeV.setVisibility(View.VISIBLE);
            panelAddBlack.setVisibility(View.VISIBLE);
            // A member who is the owner or a manager never gets the actions, so neither role can
            // mute or remove the owner or another manager.
            if (data.is_manager() || data.is_master()) {
                removeV.setVisibility(View.GONE);
                panelAddBlack.setVisibility(View.GONE);
            }
        } else {
            removeV.setVisibility(View.GONE);
            panelAddBlack.setVisibility(View.GONE);
        }

        // A member flagged as both owner and manager ends up with the manager label, because that
        // branch runs later. The name passes through Html.fromHtml, so any markup in it is
        // interpreted rather than shown literally.
        if (data.is_master()) {
            nameV.setText(Html.fromHtml(data.getName() + " (群主)"));
        }
        if (data.is_manager()) {
            nameV.setText(Html.fromHtml(data.getName() + " (管理员)"));
        }
        if (!data.is_master() && !data.is_manager()) {
            nameV.setText(Html.fromHtml(data.getName()));
        }

        FrescoResizeUtil.loadPic(levelV,data.getLevel());
        // levelV is hidden when the level is empty and shown otherwise, so a recycled row never
        // keeps the visibility an earlier member left.
        if (TextUtils.isEmpty(data.getLevel())) {
            levelV.setVisibility(View.GONE);
        } else {
            levelV.setVisibility(View.VISIBLE);
        }
        // The medal is shown or hidden on every bind, so a recycled row cannot keep an earlier
        // member's medal.
        if (!TextUtils.isEmpty(data.getMedalPicUrl())){
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV,data.getMedalPicUrl());
        }else {
            medalV.setVisibility(View.GONE);
        }

    }

    /**
     * Callback for both group notices. All three methods are empty, so the result of sending a
     * notice is ignored.
     */
    IWxCallback sendCallback=new IWxCallback() {
        @Override
        public void onSuccess(Object... result) {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onError(int code, String info) {

        }
    };

    @OnClick(R.id.panel_addBlack)
    public void forbidClick(View v) {
        // This handler reads "group_id" (the IM tribe id), while removedClick sends "id" (the server
        // group id) to the server.
        final String groupid = (String) get("group_id");
        boolean is_master = (boolean) get("is_master");
        boolean isManager = (boolean) get("isManager");

        // This repeats the role check from bindView. If neither flag is set, the tap only closes
        // the menu.
        if (is_master || isManager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确定要禁言此用户吗？", new DialogCallBack() {
                @Override
                public void onClick(int what) {
                    if (what == DialogInterface.BUTTON_POSITIVE) {
                        Net net = Net.url("http://app.example/mag/easemob/ChatGroups/addBlocksUser");
                        // The mute request sends the id as "groupid", while removal sends the "id"
                        // value under the key "id".
                        net.param("groupid", groupid);
                        // getData() is read when the dialog is confirmed, so it is whichever
                        // member the row is bound to at that moment.
                        net.param("user_id", getData().getUser_id());
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "禁言成功");
                                    final CustomMessageBody gagMsgBody = YWMessageUtil.YWMessageGag("blocks", getData().getName() + "已被管理员禁言");
                                    // group_id must be a decimal number. Otherwise parseLong
                                    // throws NumberFormatException after the success toast has
                                    // already been shown.
                                    long tribeId = Long.parseLong(groupid);
                                    SendMsgByType.sendCustomGroupMessage(gagMsgBody, tribeId,sendCallback);
                                }
                            }
                        });
                    }
                }
            });
        }
        // Runs right after the dialog is requested, so the menu closes whether or not the user
        // confirms.
        swipeMenuLayoutV.quickClose();
    }

    @OnClick(R.id.remove)
    public void removedClick(View v) {
        final String groupid = (String) get("id");
        // The row object is taken from the adapter's list by its current position, so the later
        // removal deletes that object and not whatever sits at the position then.
        final Object row = getAdapter().getTItem(getPosition());
        boolean is_master = (boolean) get("is_master");
        boolean isManager = (boolean) get("isManager");

        if (is_master || isManager) {
            Ioc.get(IDialog.class).showDialog(context, "提示", "确认将用户\"" + getData().getName() + "\"移出群聊么？", new DialogCallBack() {
                @Override
                public void onClick(int what) {
                    if (what == DialogInterface.BUTTON_POSITIVE) {
                        Net net = Net.url(API.Chat.removeGroupsUser);
                        net.param("id", groupid);
                        net.param("user_id", getData().getUser_id());
                        // Unlike the mute request, removal goes to the API.Chat.removeGroupsUser
                        // endpoint as a GET.
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    Ioc.get(IDialog.class).showToastShort(getContext(), "移出群聊成功");
                                    // The notice is sent to the whole tribe and does not name the
                                    // removed member.
                                    final CustomMessageBody gagMsgBody = YWMessageUtil.YWMessageGag("blocks", "你已被移出群聊");
                                    // The notice goes to the IM tribe ("group_id"), not to the server group id.
                                    long tribeId = Long.parseLong((String) get("group_id"));
                                    SendMsgByType.sendCustomGroupMessage(gagMsgBody, tribeId,sendCallback);
                                    // The member tapped is removed, even if this row shows another
                                    // member by the time the request returns.
                                    getAdapter().getValues().remove(row);
                                    getAdapter().notifyDataSetChanged();
                                }
                            }
                        });
                    }
                }
            });
        }
        swipeMenuLayoutV.quickClose();
    }

}
