/*
 * Holds one chat room with plain getters and setters; id and groupid are kept apart as two
 * distinct identifiers.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A chat room; groupid is its IM tribe id, id the server's.
 */
public class ChatRoomBean {
    private String id;
    /**
     * Distinct from id; code that opens the room's chat and code that opens its home page may need
     * different ones.
     */
    private String groupid;
    private String groupname;
    private String desc;
    private String picUrl;
    /**
     * Defaults to false when not set, which sends the row to the home page rather than the chat.
     */
    private boolean joined;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }
}
