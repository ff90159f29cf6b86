/*
 * Shows one joined group, by picture and name, in a share picker and, on tap, shares the adapter's
 * "shareInfo" into that group's IM chat. A tap opens ShareToChatPopWindow, and its send callback
 * calls send. send posts the share as a custom "share" message carrying shareInfo as JSON and,
 * when the user typed text, then sends that text to the same group conversation. Both steps end in
 * one callback, which toasts and closes the hosting activity on success or toasts on failure.
 */
package net.duohuo.magappx.openimui.group.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareToChatPopWindow;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.openimui.chat.SendMsgByType;
import net.duohuo.magappx.openimui.chat.YWMessageUtil;

/**
 * A joined group in the share picker; tapping it sends the adapter's "shareInfo" into the group
 * as a "share" message, with the message typed along, and closes the picker.
 */
public class GroupListMemberDataView extends DataView<GroupListBean> {

    public GroupListMemberDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.dataview_group_list, null));
        // The whole row is the tap target. getContext must be an Activity, since share and the
        // success path cast it.
        getRootView().findViewById(R.id.group_list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    @Override
    public void bindView(GroupListBean data) {
        ((SimpleDraweeView) getRootView().findViewById(R.id.group_avatar)).setImageURI(data.getPic_tburl());
        ((TextView) getRootView().findViewById(R.id.group_name)).setText(data.getGroupName());
    }

    /** Asks first (ShareToChatPopWindow); a message typed there follows the share into the group. */
    void share() {
        new ShareToChatPopWindow((Activity) getContext(), (Share) get("shareInfo"), getData().getGroupName(), getData().getPic_tburl(),
                new ShareToChatPopWindow.SendCallBack() {
                    @Override
                    public void onSend(String message) {
                        send(message);
                    }
                }).show();
    }

    void send(final String message) {
        // The group id must be a decimal number string; anything else makes Long.parseLong throw
        // before any message is sent.
        final long group = Long.parseLong(getData().getGroupId());
        // Shared end of both paths, so the picker closes once, and only after the last message has
        // gone out.
        final IWxCallback done = new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                Ioc.get(IDialog.class).showToastShort(getContext(), "分享成功");
                ((Activity) getContext()).finish();
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(int code, String info) {
                Ioc.get(IDialog.class).showToastShort(getContext(), "分享失败");
            }
        };
        SendMsgByType.sendCustomGroupMessage(YWMessageUtil.YWMessageGag("share", JSON.toJSONString(get("shareInfo"))), group,
                message.isEmpty() ? done : new IWxCallback() {
                    @Override
                    public void onSuccess(Object... result) {
                        SendMsgByType.sendTextMessage(AlichatHelper.getInstance().getImCore().getConversationService()
                                .getTribeConversation(group), message, done);
                    }

                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onError(int code, String info) {
                        done.onError(code, info);
                    }
                });
    }
}
