/*
 * Links GradeUpWindow's close and gradedes views to onClickLayout and toGradeDes. It sets no
 * fields on the window, so the stored views exist only for unbind to detach the listeners. A
 * missing id makes the constructor throw, and a second unbind throws because target is already
 * null.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class GradeUpWindow_ViewBinding<T extends GradeUpWindow> implements Unbinder {
  protected T target;

  private View view2131493600;

  private View view2131494156;

  @UiThread
  public GradeUpWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "method 'onClickLayout'");
    view2131493600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickLayout ends in the window's overridden dismiss, so a close tap also triggers its
        // network request.
        target.onClickLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.gradedes, "method 'toGradeDes'");
    view2131494156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGradeDes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131493600.setOnClickListener(null);
    view2131493600 = null;
    view2131494156.setOnClickListener(null);
    view2131494156 = null;

    this.target = null;
  }
}
