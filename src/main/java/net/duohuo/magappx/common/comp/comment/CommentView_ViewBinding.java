/*
 * Wires the picuploadlayout click in a source view to CommentView.picupLoadLayoutCilck through a
 * DebouncingOnClickListener, keeping that view so unbind can remove the listener. unbind throws if
 * it is called again after target is cleared.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentView_ViewBinding<T extends CommentView> implements Unbinder {
	protected T target;

	private View view2131493122;

	@UiThread
	public CommentView_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// Throws when the source lacks picuploadlayout; the description string names the method in
		// that error.
		view = Utils.findRequiredView(source, R.id.picuploadlayout, "method 'picupLoadLayoutCilck'");
		view2131493122 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.picupLoadLayoutCilck(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		view2131493122.setOnClickListener(null);
		view2131493122 = null;

		target = null;
	}
}
