/*
 * Sends text and custom IM messages. A custom body is serialized to JSON with fastjson and sent as
 * the message content. The group variant finds the tribe conversation through the current user's
 * IM core, while text goes to a conversation the caller already holds.
 */
package net.duohuo.magappx.openimui.chat;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import net.duohuo.magappx.openimui.AlichatHelper;

/**
 * Sends IM messages of each kind into a conversation.
 */
public class SendMsgByType {

    public static void sendCustomGroupMessage(CustomMessageBody body, long tribeId, IWxCallback callback) {
        // getImCore may create a new core if another user has signed in since the last call.
        YWConversation conversation = AlichatHelper.getInstance().getImCore().getConversationService().getTribeConversation(tribeId);
        conversation.sendMessage(new YWMessage(YWMessage.SUB_TYPE_CUSTOM, JSON.toJSONString(body)), callback);
    }

    /**
     * No empty-text check is made here. ChatView checks for blank text before calling.
     */
    public static void sendTextMessage(YWConversation conversation, String text, IWxCallback callback) {
        conversation.sendMessage(new YWMessage(YWMessage.SUB_TYPE_TEXT, text), callback);
    }
}
