/*
 * Copies launch-intent string extras into the package-visible fields of ShowAllTopicActivity,
 * trying each field's camelCase key first and then the key produced by StrUtil.camel2Underline.
 * The two flag fields fall back to "false", while circleId and userId may stay null; injectEvent
 * and unInjectEvent have empty bodies, so only inject does work.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowAllTopicActivity$$Proxy implements IProxy<ShowAllTopicActivity> {

    @Override
    public void inject(Context ctx, final ShowAllTopicActivity __real) {
        // inject isMyTopic
        if (__real.getIntent().hasExtra("isMyTopic")) {
            __real.isMyTopic = __real.getIntent().getStringExtra("isMyTopic");
        } else {
            // Read only when the camelCase key is absent; getStringExtra returns null if this key
            // is missing too.
            __real.isMyTopic = __real.getIntent().getStringExtra(StrUtil.camel2Underline("isMyTopic"));
        }
        // Null and empty both become "false", so the activity's comparisons against "true" always
        // see a non-null value.
        if (__real.isMyTopic == null || __real.isMyTopic.length() == 0) {
            __real.isMyTopic = "false";
        }
        // inject circleId
        if (__real.getIntent().hasExtra("circleId")) {
            __real.circleId = __real.getIntent().getStringExtra("circleId");
        } else {
            // No default here, so circleId stays null when neither key is present; the activity
            // uses that null to pick its mode.
            __real.circleId = __real.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        // inject isAllTopic
        if (__real.getIntent().hasExtra("isAllTopic")) {
            __real.isAllTopic = __real.getIntent().getStringExtra("isAllTopic");
        } else {
            __real.isAllTopic = __real.getIntent().getStringExtra(StrUtil.camel2Underline("isAllTopic"));
        }
        if (__real.isAllTopic == null || __real.isAllTopic.length() == 0) {
            __real.isAllTopic = "false";
        }
        // inject userId
        if (__real.getIntent().hasExtra("userId")) {
            __real.userId = __real.getIntent().getStringExtra("userId");
        } else {
            __real.userId = __real.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
    }

    /**
     * This activity has no event bindings, so both hooks do nothing.
     */
    @Override
    public void injectEvent(final ShowAllTopicActivity __real) {
    }

    @Override
    public void unInjectEvent(final ShowAllTopicActivity __real) {
    }
}
