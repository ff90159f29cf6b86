/*
 * Wires a DialogPopWindow to its popup layout. It finds the confirm, cancel, content and title
 * views, casts them to TextView into the window's fields, and sends clicks on confirm and cancel
 * to confirmClick and cacelClick. unbind reverses this once, clearing fields and listeners.
 */
package net.duohuo.magappx.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class DialogPopWindow_ViewBinding<T extends DialogPopWindow> implements Unbinder {
  protected T target;

  private View view2131493021;

  private View view2131494281;

  @UiThread
  public DialogPopWindow_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirmV' and method 'confirmClick'");
    // castView throws with the field name if the view with this id is not a TextView, so a change
    // of view type fails at bind time.
    target.confirmV = Utils.castView(view, R.id.confirm, "field 'confirmV'", TextView.class);
    view2131494281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancelV' and method 'cacelClick'");
    target.cancelV = Utils.castView(view, R.id.cancel, "field 'cancelV'", TextView.class);
    view2131493021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cacelClick();
      }
    });
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    // The title id comes from the core library's R class, not the app's, so the layout must use
    // that id.
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confirmV = null;
    target.cancelV = null;
    target.contentV = null;
    target.titleV = null;

    // Listeners are removed from the stored views so the views no longer call into the window
    // after unbinding.
    view2131494281.setOnClickListener(null);
    view2131494281 = null;
    view2131493021.setOnClickListener(null);
    view2131493021 = null;

    this.target = null;
  }
}
