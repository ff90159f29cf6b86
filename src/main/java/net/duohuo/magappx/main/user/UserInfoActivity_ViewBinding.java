/*
 * Sets UserInfoActivity's userHeadBox as a plain View and userComponentBoxV as a LinearLayout from
 * the given source, and nulls both on unbind. Both ids are required, so a layout missing either
 * one fails when binding. unbind may run only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.userHeadBox = Utils.findRequiredView(source, R.id.user_head_box, "field 'userHeadBox'");
    target.userComponentBoxV = Utils.findRequiredViewAsType(source, R.id.user_component_box, "field 'userComponentBoxV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.userHeadBox = null;
    target.userComponentBoxV = null;

    this.target = null;
  }
}
