/*
 * Binds CommentApplaudView's fields to views found in a source view and wires its click handlers;
 * unbind reverses both. The constructor looks up each required view by id, casts it into the
 * matching field, keeps the clickable views in private fields so unbind can detach their
 * listeners, and wraps every handler in a DebouncingOnClickListener. R.id.page and R.id.icon_share
 * both route to onClick, and share_icon gets a listener but no field. unbind clears the target's
 * fields and listeners and throws if called a second time.
 */
package net.duohuo.magappx.common.comp.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CommentApplaudView_ViewBinding<T extends CommentApplaudView> implements Unbinder {
	protected T target;

	/**
	 * Each of these five fields is kept only so unbind can remove that view's listener.
	 */
	private View view2131493590;

	private View view2131493592;

	private View view2131493768;

	private View view2131493941;

	private View view2131493943;

	@UiThread
	public CommentApplaudView_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// A missing id throws, and the description string names the field and method in that
		// error.
		view = Utils.findRequiredView(source, R.id.comment, "field 'commentV' and method 'onComment'");
		target.commentV = Utils.castView(view, R.id.comment, "field 'commentV'", TextView.class);
		view2131493590 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onComment();
			}
		});
		view = Utils.findRequiredView(source, R.id.page, "field 'pageV' and method 'onClick'");
		target.pageV = Utils.castView(view, R.id.page, "field 'pageV'", TextView.class);
		view2131493592 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIconV' and method 'setApplaudIconVClick'");
		target.applaudsIconV = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
		view2131493768 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.setApplaudIconVClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_share, "field 'iconShareV' and method 'onClick'");
		target.iconShareV = Utils.castView(view, R.id.icon_share, "field 'iconShareV'", ImageView.class);
		view2131493941 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// These three views are display-only and get no listener.
		target.pageIcon = Utils.findRequiredViewAsType(source, R.id.page_icon, "field 'pageIcon'", ImageView.class);
		target.applaudCount = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'applaudCount'", TextView.class);
		target.commentCount = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentCount'", TextView.class);
		view = Utils.findRequiredView(source, R.id.share_icon, "method 'onShare'");
		view2131493943 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onShare();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// target is nulled at the end of unbind, so a second call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.commentV = null;
		target.pageV = null;
		target.applaudsIconV = null;
		target.iconShareV = null;
		target.pageIcon = null;
		target.applaudCount = null;
		target.commentCount = null;

		// Removing the listeners stops the views from holding references back to the target.
		view2131493590.setOnClickListener(null);
		view2131493590 = null;
		view2131493592.setOnClickListener(null);
		view2131493592 = null;
		view2131493768.setOnClickListener(null);
		view2131493768 = null;
		view2131493941.setOnClickListener(null);
		view2131493941 = null;
		view2131493943.setOnClickListener(null);
		view2131493943 = null;

		this.target = null;
	}
}
