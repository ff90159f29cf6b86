/*
 * Holds one friend application with plain getters and setters. The property names, such as
 * friend_id and apply_message, keep the underscore form the setters are named by.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A friend application sent to the signed-in user; status 0 is pending.
 */
public class ChatApplicationBean {
    /**
     * id and friend_id are separate strings; nothing in this class ties one to the other.
     */
    private String id;
    private String friend_id;
    private String name;
    private String head;
    private String certPicUrl;
    private String medalPicUrl;
    private String apply_message;
    /**
     * An int that defaults to 0, so a record without a status reads as pending.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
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

    public String getMedalPicUrl() {
        return medalPicUrl;
    }

    public void setMedalPicUrl(String medalPicUrl) {
        this.medalPicUrl = medalPicUrl;
    }

    public String getApply_message() {
        return apply_message;
    }

    public void setApply_message(String apply_message) {
        this.apply_message = apply_message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
