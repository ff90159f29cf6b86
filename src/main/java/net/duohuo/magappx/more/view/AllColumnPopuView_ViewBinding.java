/*
 * Attaches the layout root, grid and close button to the popup's fields, and sends close clicks to
 * onCloseClick, which dismisses the popup. Unbind undoes this and then marks the binding as used
 * up.
 */
package net.duohuo.magappx.more.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the popup's views. Its constructor runs inside ButterKnife.bind in the popup's
 * constructor, before initView uses recyclerView.
 */
public class AllColumnPopuView_ViewBinding<T extends AllColumnPopuView> implements Unbinder {
  protected T target;

  /**
   * Held so the listener can be removed even after target.closeV has been nulled.
   */
  private View closeView;

  @UiThread
  public AllColumnPopuView_ViewBinding(final T target, View source) {
    this.target = target;

    target.popLayout = Utils.findRequiredView(source, R.id.pop_layout, "field 'popLayout'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.close, "field 'closeV' and method 'onCloseClick'");
    target.closeV = view;
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.popLayout = null;
    target.recyclerView = null;
    target.closeV = null;

    closeView.setOnClickListener(null);
    closeView = null;

    // Nulled last, so the fields and the listener above are cleared before the binding counts as
    // released.
    this.target = null;
  }
}
