/*
 * Binds an AccountSecurityActivity's name, phone and binding-status text views and four clickable
 * rows to that activity, sending each row's debounced click to its handler. The rows are also kept
 * in this object's fields. That way unbind can detach their listeners after it has nulled the
 * activity's fields, and clearing target last makes a repeated unbind throw.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AccountSecurityActivity_ViewBinding<T extends AccountSecurityActivity> implements Unbinder {
  protected T target;

  private View changePwdLayoutView;

  private View changePhoneLayoutView;

  private View bindQqLayoutView;

  private View bindWxLayoutView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.phoneV = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneV'", TextView.class);
    // This is the only row that is stored on the activity and also given a listener. Its handler
    // receives the clicked view.
    view = Utils.findRequiredView(source, R.id.change_password_layout, "field 'changePwdLayoutV' and method 'changPwdLayoutClick'");
    target.changePwdLayoutV = view;
    changePwdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changPwdLayoutClick(p0);
      }
    });
    target.qqStatueV = Utils.findRequiredViewAsType(source, R.id.qqstatue, "field 'qqStatueV'", TextView.class);
    target.wxstatueV = Utils.findRequiredViewAsType(source, R.id.wxstatue, "field 'wxstatueV'", TextView.class);
    // This row and the QQ and WeChat rows below are wired only to methods that take no arguments.
    // The activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.change_phone_layout, "method 'changePhoneClick'");
    changePhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindqqLayout, "method 'bindQQ'");
    bindQqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.bindwxlayout, "method 'bindWx'");
    bindWxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindWx();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding that was already released throws here rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameV = null;
    target.phoneV = null;
    target.changePwdLayoutV = null;
    target.qqStatueV = null;
    target.wxstatueV = null;

    // The activity's fields are already null at this point, so the listeners are removed through
    // this object's stored references.
    changePwdLayoutView.setOnClickListener(null);
    changePwdLayoutView = null;
    changePhoneLayoutView.setOnClickListener(null);
    changePhoneLayoutView = null;
    bindQqLayoutView.setOnClickListener(null);
    bindQqLayoutView = null;
    bindWxLayoutView.setOnClickListener(null);
    bindWxLayoutView = null;

    this.target = null;
  }
}
