package net.duohuo.magappx.common.comp.share;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * What is shared: title, text, picture and link, the platforms offered and, for a share into a
 * chat, the link the chat card opens.
 */
public class Share {

    /** "ALL", or the platform names offered. */
    public String platforms;

    /**
     * Also read from picurl, just as url is read from linkurl and description from des.
     */
    @JSONField(alternateNames = {"picurl"})
    public String pic;

    public int type;

    @JSONField(alternateNames = {"linkurl"})
    public String url;

    @JSONField(alternateNames = {"des"})
    public String description;

    public String title;

    /** The kind of card a chat share makes. */
    public String shareType;

    /** The chat card kind the content's share data gives. */
    public String shareChat;

    public String typeText;

    public String toChatUrl;
}
