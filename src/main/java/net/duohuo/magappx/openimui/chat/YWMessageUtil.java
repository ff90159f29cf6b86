package net.duohuo.magappx.openimui.chat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.mobileim.conversation.YWMessage;

/**
 * Builds custom message bodies and reads back what a message shows in the chat.
 */
public class YWMessageUtil {

    /** A group notice, such as "blocks" when a member is muted or removed. */
    public static CustomMessageBody YWMessageGag(String type, String text) {
        CustomMessageBody body = new CustomMessageBody();
        body.setType(type);
        body.setContent(text);
        return body;
    }

    /** The text a message shows: its own text, a red packet's description, or the content of a custom body. */
    public static String showText(YWMessage message) {
        JSONObject pack = readPack(message);
        if (pack != null) {
            // Checked first because a red packet is also a custom message.
            return "[红包]" + pack.getString("des");
        }
        if (message.getSubType() == YWMessage.SUB_TYPE_CUSTOM) {
            // Any other custom message shows its body's content field.
            return JSON.parseObject(message.getContent(), CustomMessageBody.class).getContent();
        }
        return message.getContent();
    }

    /** The red packet (the server's readPack) that a custom message of type "readPack" carries, or null. */
    public static JSONObject readPack(YWMessage message) {
        if (message.getSubType() != YWMessage.SUB_TYPE_CUSTOM) return null;
        // A red packet's content is JSON inside the body's JSON, so it is parsed twice.
        CustomMessageBody body = JSON.parseObject(message.getContent(), CustomMessageBody.class);
        return "readPack".equals(body.getType()) ? JSON.parseObject(body.getContent()) : null;
    }
}
