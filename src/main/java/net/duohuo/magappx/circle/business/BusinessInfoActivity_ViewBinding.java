/*
 * Wires the views of BusinessInfoActivity. show_box and thread_box are required, so a layout
 * without them throws. show_top, childs and child_title are optional and stay null when missing,
 * so the activity must check those three before using them. unbind clears all five fields and may
 * run only once.
 */
package net.duohuo.magappx.circle.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LinearListView;

/**
 * The bound T is BusinessInfoActivity or a subclass of it, so subclasses that keep these fields
 * can reuse the binding.
 */
public class BusinessInfoActivity_ViewBinding<T extends BusinessInfoActivity> implements Unbinder {
  protected T target;


  @UiThread
  public BusinessInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, so these two fields get no narrower type check.
    target.showBoxV = Utils.findRequiredView(source, R.id.show_box, "field 'showBoxV'");
    target.threadBoxV = Utils.findRequiredView(source, R.id.thread_box, "field 'threadBoxV'");
    target.showTopV = Utils.findOptionalViewAsType(source, R.id.show_top, "field 'showTopV'", LinearLayout.class);
    // If the layout has a childs view that is not a LinearListView, the type check still fails,
    // even though the lookup is optional.
    target.childsV = Utils.findOptionalViewAsType(source, R.id.childs, "field 'childsV'", LinearListView.class);
    target.childTitle = Utils.findOptionalViewAsType(source, R.id.child_title, "field 'childTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.showBoxV = null;
    target.threadBoxV = null;
    target.showTopV = null;
    target.childsV = null;
    target.childTitle = null;

    this.target = null;
  }
}
