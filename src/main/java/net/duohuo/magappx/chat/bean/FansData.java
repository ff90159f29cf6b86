/*
 * Holds one user row of the fans and follows lists with plain getters and setters.
 */
package net.duohuo.magappx.chat.bean;

/**
 * A fan or followed user in the fans and follows lists.
 */
public class FansData {
    private String user_id;
    private String name;
    private String head;
    private String certPicUrl;
    /**
     * The level is a string, not a number, so it is shown as given.
     */
    private String level;
    /**
     * Spelled medalPicPurl here, while the other beans use medalPicUrl. A rename must change the
     * field, getter, setter and the key it is read from together.
     */
    private String medalPicPurl;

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

    public String getMedalPicPurl() {
        return medalPicPurl;
    }

    public void setMedalPicPurl(String medalPicPurl) {
        this.medalPicPurl = medalPicPurl;
    }
}
