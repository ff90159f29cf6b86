/*
 * Connects a UserInfoHeadView's fields to views in its layout by id and routes taps on the coin,
 * level, sign and user layouts to the matching click methods. It also resolves the white color
 * through the current theme. Construction must happen on the UI thread, before bindView reads any
 * field. unbind() reverses everything once, clearing fields and listeners, and throws if called
 * again.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserInfoHeadView_ViewBinding<T extends UserInfoHeadView> implements Unbinder {
	protected T target;

	/**
	 * None of the four click views is a field of the target, so they are held here; without them
	 * unbind() could not remove the listeners.
	 */
	private View coinLayoutView;
	private View levelLayoutView;
	private View signLayoutView;
	private View avatarLayoutView;

	@UiThread
	public UserInfoHeadView_ViewBinding(final T target, View source) {
		this.target = target;

		// Every id is required: a layout lacking one throws during construction, naming the field.
		target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
		target.tagV = Utils.findRequiredViewAsType(source, R.id.tagv, "field 'tagV'", FrescoImageView.class);
		target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
		target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
		target.levelV = Utils.findRequiredViewAsType(source, R.id.level, "field 'levelV'", SimpleDraweeView.class);
		target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
		target.signatureV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signatureV'", TextView.class);
		target.box1V = Utils.findRequiredView(source, R.id.box1, "field 'box1V'");
		target.coinNameV = Utils.findRequiredViewAsType(source, R.id.coin_name, "field 'coinNameV'", TextView.class);
		target.coinNumberV = Utils.findRequiredViewAsType(source, R.id.coin_number, "field 'coinNumberV'", TextView.class);
		target.levelNameV = Utils.findRequiredViewAsType(source, R.id.level_name, "field 'levelNameV'", TextView.class);
		// The view variable is reused for each clickable layout, and each one is stored in its own
		// field first so nothing is lost by the reuse.
		View view = Utils.findRequiredView(source, R.id.coin_layout, "method 'scoreLayoutClick'");
		coinLayoutView = view;
		// Debounced, so a burst of quick taps makes one call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// scoreLayoutClick and avatarLayoutClick receive the tapped view; levelLayoutClick
				// and signLayoutClick take no argument.
				target.scoreLayoutClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.level_layout, "method 'levelLayoutClick'");
		levelLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.levelLayoutClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.sign_layout, "method 'signLayoutClick'");
		signLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.signLayoutClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.userlayout, "method 'avatarLayoutClick'");
		avatarLayoutView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.avatarLayoutClick(p0);
			}
		});
		// The color is read with the source view's theme, so a themed value of white applies.
		Context context = source.getContext();
		Resources res = context.getResources();
		Resources.Theme theme = context.getTheme();
		target.white = Utils.getColor(res, theme, R.color.white);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind finds target null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.headV = null;
		target.tagV = null;
		target.nameV = null;
		target.sexV = null;
		target.levelV = null;
		target.medalV = null;
		target.signatureV = null;
		target.box1V = null;
		target.coinNameV = null;
		target.coinNumberV = null;
		target.levelNameV = null;

		// Removing the listeners means the layouts stop holding the target through the anonymous
		// listener classes.
		coinLayoutView.setOnClickListener(null);
		coinLayoutView = null;
		levelLayoutView.setOnClickListener(null);
		levelLayoutView = null;
		signLayoutView.setOnClickListener(null);
		signLayoutView = null;
		avatarLayoutView.setOnClickListener(null);
		avatarLayoutView = null;

		this.target = null;
	}
}
