/*
 * Binds the title text and the items container of a UserInfoDataView to views found in the source
 * view. unbind clears both fields and the target reference, and a second unbind throws
 * IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserInfoDataView_ViewBinding<T extends UserInfoDataView> implements Unbinder {
  protected T target;

  @UiThread
  public UserInfoDataView_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups throw when an id is absent or has another type, naming the field in the
    // message, so a layout without these ids fails at bind time.
    target.tytpTitleV = Utils.findRequiredViewAsType(source, R.id.tytp_title, "field 'tytpTitleV'", TextView.class);
    target.items = Utils.findRequiredViewAsType(source, R.id.items, "field 'items'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tytpTitleV = null;
    target.items = null;

    this.target = null;
  }
}
