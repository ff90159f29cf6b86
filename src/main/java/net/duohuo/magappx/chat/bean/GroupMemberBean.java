/*
 * Holds one member of a chat group, with plain getters and setters and two role flags.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A member of a chat group with the member's role in it.
 */
public class GroupMemberBean {
    private String user_id;
    private String name;
    private String head;
    private String certPicUrl;
    private String level;
    private String medalPicUrl;
    /**
     * Both flags default to false, and nothing here stops a member having both set.
     */
    private boolean is_master;
    private boolean is_manager;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public void setCertPicUrl(String certPicUrl) {
        this.certPicUrl = certPicUrl;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    /**
     * The getters share the field names, is_master() and is_manager(), while the setters are
     * setIs_master and setIs_manager. Keep each pair in step when renaming.
     */
    public boolean is_master() {
        return is_master;
    }

    public void setIs_master(boolean is_master) {
        this.is_master = is_master;
    }

    public boolean is_manager() {
        return is_manager;
    }

    public void setIs_manager(boolean is_manager) {
        this.is_manager = is_manager;
    }
}
