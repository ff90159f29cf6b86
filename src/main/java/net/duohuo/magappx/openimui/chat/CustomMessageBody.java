package net.duohuo.magappx.openimui.chat;

/**
 * The body of a custom IM message (a notice such as a mute, or a shared page), sent as JSON.
 */
public class CustomMessageBody {
    /**
     * These names are the JSON keys. Type "readPack" marks a red packet whose content is itself
     * JSON text.
     */
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
