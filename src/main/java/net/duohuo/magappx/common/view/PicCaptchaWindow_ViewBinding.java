/*
 * Binds PicCaptchaWindow to its layout. next and piccode get click listeners that call onNext and
 * onRefreshPic, and edit gets a text watcher that calls onCaptchaChange. The error and loading
 * views are stored in plain fields. The window binds before it calls onCaptchaChange and builds
 * its LoadingIcon, so those fields are set by then. unbind clears the fields, removes every
 * listener and can be called once.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PicCaptchaWindow_ViewBinding<T extends PicCaptchaWindow> implements Unbinder {
  protected T target;

  private View view2131493038;

  private View view2131494161;

  private View view2131494098;

  /**
   * The watcher is kept in a field because removing it later needs the same instance that was
   * added.
   */
  private TextWatcher view2131494098TextWatcher;

  @UiThread
  public PicCaptchaWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next, "field 'nextV' and method 'onNext'");
    target.nextV = Utils.castView(view, R.id.next, "field 'nextV'", TextView.class);
    view2131494161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit, "field 'editV' and method 'onCaptchaChange'");
    target.editV = Utils.castView(view, R.id.edit, "field 'editV'", TextView.class);
    view2131494098 = view;
    view2131494098TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards, so onCaptchaChange runs after each change and reads the new
        // text from editV.
        target.onCaptchaChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131494098TextWatcher);
    view = Utils.findRequiredView(source, R.id.piccode, "field 'piccodeV' and method 'onRefreshPic'");
    target.piccodeV = Utils.castView(view, R.id.piccode, "field 'piccodeV'", FrescoImageView.class);
    view2131493038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshPic();
      }
    });
    // errorV and loadingV are typed as plain View, so no cast is made.
    target.errorV = Utils.findRequiredView(source, R.id.error, "field 'errorV'");
    target.loadingV = Utils.findRequiredView(source, R.id.loading, "field 'loadingV'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nextV = null;
    target.editV = null;
    target.piccodeV = null;
    target.errorV = null;
    target.loadingV = null;

    view2131494161.setOnClickListener(null);
    view2131494161 = null;
    ((TextView) view2131494098).removeTextChangedListener(view2131494098TextWatcher);
    // The reference is dropped only after removeTextChangedListener has used it, since removal
    // needs that exact instance.
    view2131494098TextWatcher = null;
    view2131494098 = null;
    view2131493038.setOnClickListener(null);
    view2131493038 = null;

    this.target = null;
  }
}
