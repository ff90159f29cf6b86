package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A user as the server sends it inside posts, comments and lists.
 */
public class User {

    /**
     * Unlike NearByUserItem, the id here is an int.
     */
    private int id;

    private String name;

    private String head;

    /**
     * Read from "cert_pic_url" as well as "certPicUrl".
     */
    @JSONField(alternateNames = {"cert_pic_url"})
    private String certPicUrl;

    /** Whether the user is the poster of the content shown (set on the client). */
    private boolean houser;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public boolean isHouser() {
        return houser;
    }

    public void setHouser(boolean houser) {
        this.houser = houser;
    }
}
