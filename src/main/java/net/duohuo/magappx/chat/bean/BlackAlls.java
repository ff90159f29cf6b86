package net.duohuo.magappx.chat.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One row of the user's black list (mag/user/v1/User/blacks): the blocked user.
 */
public class BlackAlls {

    /**
     * The JSON key is user_id, while the Java property is userId.
     */
    @JSONField(name = "user_id")
    private String userId;

    private String name;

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
}
