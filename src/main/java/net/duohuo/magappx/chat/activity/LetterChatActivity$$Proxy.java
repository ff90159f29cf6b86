/*
 * Prepares a LetterChatActivity: it passes the send button to IUtil.touchAlpha and copies the uid
 * and name extras into fields. Each extra is read under its plain key when present, otherwise
 * under the StrUtil.camel2Underline key. The event hooks are empty.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class LetterChatActivity$$Proxy implements IProxy<LetterChatActivity> {

	@Override
	public void inject(Context context, LetterChatActivity target) {
		IUtil.touchAlpha(target.chatBottomSend);
		if (target.getIntent().hasExtra("uid")) {
			target.uid = target.getIntent().getStringExtra("uid");
		} else {
		    target.uid = target.getIntent().getStringExtra(StrUtil.camel2Underline("uid"));
		}
		if (target.getIntent().hasExtra("name")) {
			target.name = target.getIntent().getStringExtra("name");
		} else {
		    target.name = target.getIntent().getStringExtra(StrUtil.camel2Underline("name"));
		}
	}

	@Override
	public void injectEvent(LetterChatActivity target) {
	}

	@Override
	public void unInjectEvent(LetterChatActivity target) {
	}
}
