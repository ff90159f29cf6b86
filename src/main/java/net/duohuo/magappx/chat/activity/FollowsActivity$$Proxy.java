/*
 * Fills a FollowsActivity's fields from its launch Intent: the fans_count extra goes into
 * followCount, and user_id and action_name go into the fields of the same name. Each value is read
 * under the plain key when hasExtra finds it, otherwise under the key from
 * StrUtil.camel2Underline, and is null when neither key is present. The event hooks are empty.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class FollowsActivity$$Proxy implements IProxy<FollowsActivity> {

	@Override
	public void inject(Context context, FollowsActivity target) {
		if (target.getIntent().hasExtra("fans_count")) {
			target.followCount = target.getIntent().getStringExtra("fans_count");
		} else {
		    target.followCount = target.getIntent().getStringExtra(StrUtil.camel2Underline("fans_count"));
		}
		if (target.getIntent().hasExtra("user_id")) {
			target.user_id = target.getIntent().getStringExtra("user_id");
		} else {
		    target.user_id = target.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
		}
		if (target.getIntent().hasExtra("action_name")) {
			target.action_name = target.getIntent().getStringExtra("action_name");
		} else {
		    target.action_name = target.getIntent().getStringExtra(StrUtil.camel2Underline("action_name"));
		}
	}

	@Override
	public void injectEvent(FollowsActivity target) {
	}

	@Override
	public void unInjectEvent(FollowsActivity target) {
	}
}
