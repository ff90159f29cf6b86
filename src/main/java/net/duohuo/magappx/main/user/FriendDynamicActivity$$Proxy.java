/*
 * Fills FriendDynamicActivity's userId and title from the launching intent. For each one the exact
 * key is used when present, and otherwise the key converted by StrUtil.camel2Underline. The event
 * hooks are empty.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FriendDynamicActivity$$Proxy implements IProxy<FriendDynamicActivity> {

    @Override
    public void inject(Context context, FriendDynamicActivity activity) {
        // hasExtra is checked first, so a present key is used even when its value is null. When
        // neither key is present, getStringExtra yields null and onCreate applies its defaults.
        if (activity.getIntent().hasExtra("userId")) {
            activity.userId = activity.getIntent().getStringExtra("userId");
        } else {
            activity.userId = activity.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
        if (activity.getIntent().hasExtra("title")) {
            activity.title = activity.getIntent().getStringExtra("title");
        } else {
            activity.title = activity.getIntent().getStringExtra(StrUtil.camel2Underline("title"));
        }
    }

    @Override
    public void injectEvent(FriendDynamicActivity activity) {
    }

    @Override
    public void unInjectEvent(FriendDynamicActivity activity) {
    }

}
