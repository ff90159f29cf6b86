/*
 * Copies launch-intent string extras into ShowAllTopicsActivity's package-visible fields. Each
 * field tries its camelCase key first, then the key from StrUtil.camel2Underline. isAllTopic and
 * isMyTopic fall back to "false", while circleId and userId can stay null. The two event hooks
 * have empty bodies.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ShowAllTopicsActivity$$Proxy implements IProxy<ShowAllTopicsActivity> {

    @Override
    public void inject(Context ctx, final ShowAllTopicsActivity __real) {
        // inject circleId
        if (__real.getIntent().hasExtra("circleId")) {
            __real.circleId = __real.getIntent().getStringExtra("circleId");
        } else {
            // Reached only when "circleId" is absent; a null result here leaves the activity in
            // its user or no-source mode.
            __real.circleId = __real.getIntent().getStringExtra(StrUtil.camel2Underline("circleId"));
        }
        // inject isAllTopic
        if (__real.getIntent().hasExtra("isAllTopic")) {
            __real.isAllTopic = __real.getIntent().getStringExtra("isAllTopic");
        } else {
            __real.isAllTopic = __real.getIntent().getStringExtra(StrUtil.camel2Underline("isAllTopic"));
        }
        // Null or empty becomes "false", so the activity's "true".equals checks always compare
        // against a set value.
        if (__real.isAllTopic == null || __real.isAllTopic.length() == 0) {
            __real.isAllTopic = "false";
        }
        // inject userId
        if (__real.getIntent().hasExtra("userId")) {
            __real.userId = __real.getIntent().getStringExtra("userId");
        } else {
            // No default, and unlike ShowAllTopicActivity the activity never fills a missing
            // userId, so it may remain null.
            __real.userId = __real.getIntent().getStringExtra(StrUtil.camel2Underline("userId"));
        }
        // inject isMyTopic
        if (__real.getIntent().hasExtra("isMyTopic")) {
            __real.isMyTopic = __real.getIntent().getStringExtra("isMyTopic");
        } else {
            __real.isMyTopic = __real.getIntent().getStringExtra(StrUtil.camel2Underline("isMyTopic"));
        }
        if (__real.isMyTopic == null || __real.isMyTopic.length() == 0) {
            __real.isMyTopic = "false";
        }
    }

    /**
     * No event bindings exist for this activity; both hooks are no-ops.
     */
    @Override
    public void injectEvent(final ShowAllTopicsActivity __real) {
    }

    @Override
    public void unInjectEvent(final ShowAllTopicsActivity __real) {
    }
}
