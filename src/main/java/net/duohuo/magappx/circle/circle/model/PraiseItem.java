/*
 * Pairs a userId string with a User object. The two are set separately, so nothing here keeps
 * userId equal to the user's own id.
 */
package net.duohuo.magappx.circle.circle.model;

import net.duohuo.magappx.common.dataview.model.User;


/**
 * A user who praised a post.
 */
public class PraiseItem {

    String userId;
    User user;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
