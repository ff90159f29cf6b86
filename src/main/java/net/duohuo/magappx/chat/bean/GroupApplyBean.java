/*
 * Holds one request to join a chat group with plain getters and setters.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A request to join a chat group; status 0 is pending, 2 approved.
 */
public class GroupApplyBean {
    /**
     * id is the request's own id and user_id the applicant's, so approving or deleting a request
     * needs the right one of the two.
     */
    private String id;
    private String user_id;
    private String name;
    private String head;
    private String certPicUrl;
    /**
     * The applicant's reason, kept as a string.
     */
    private String reason;
    /**
     * An int that defaults to 0, so a request without a status reads as pending; only 0 and 2 are
     * named.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
