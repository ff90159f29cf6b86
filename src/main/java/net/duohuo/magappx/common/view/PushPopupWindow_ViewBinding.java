/*
 * Attaches PushPopupWindow's box view to its field and sends clicks on both open and close to
 * openAndCloseClick. It passes the clicked view so the window can read its id. A missing id throws
 * during construction. unbind clears boxV, detaches both listeners and throws if run a second
 * time.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PushPopupWindow_ViewBinding<T extends PushPopupWindow> implements Unbinder {
  protected T target;

  private View view2131494286;

  private View view2131493600;

  @UiThread
  public PushPopupWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.boxV = Utils.findRequiredView(source, R.id.box, "field 'boxV'");
    view = Utils.findRequiredView(source, R.id.open, "method 'openAndCloseClick'");
    view2131494286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded unchanged; its id is what separates open from close.
        target.openAndCloseClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'openAndCloseClick'");
    view2131493600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAndCloseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the field and the stored views drops the binding's references to the layout.
    target.boxV = null;

    view2131494286.setOnClickListener(null);
    view2131494286 = null;
    view2131493600.setOnClickListener(null);
    view2131493600 = null;

    this.target = null;
  }
}
