/*
 * Implements IProxy for CommentApplaudView: inject applies IUtil.touchAlpha to the four views
 * marked @ClickAlpha, and both event hooks are empty, so nothing is registered or removed.
 */
package net.duohuo.magappx.common.comp.comment;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CommentApplaudView$$Proxy implements IProxy<CommentApplaudView> {
	@Override
	public void inject(final Context context, final CommentApplaudView target ) {
		// These fields are filled by the view binding, so inject must run after binding.
		IUtil.touchAlpha(target.commentV);
		IUtil.touchAlpha(target.pageV);
		IUtil.touchAlpha(target.iconShareV);
		IUtil.touchAlpha(target.applaudsIconV);

	}
	@Override
	public void injectEvent(final CommentApplaudView target ) {
	}

	@Override
	public void unInjectEvent(final CommentApplaudView target ) {
	}


}
