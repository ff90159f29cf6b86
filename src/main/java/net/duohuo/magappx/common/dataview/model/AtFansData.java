package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A fan that can be named with "@": a row of the @-picker and of the recent-@ cache.
 */
public class AtFansData {

    /**
     * Parsing accepts user_id as well as userId.
     */
    @JSONField(alternateNames = {"user_id"})
    private String userId;

    private String name;

    private String head;

    /** The level icon. */
    @JSONField(alternateNames = {"group_ico_src"})
    private String level;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
