/*
 * Binds the list view of ShowAllCircleActivity from its inflated layout and clears it again on
 * unbind. The constructor must run first, and unbind can run only once.
 */
package net.duohuo.magappx.circle.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowAllCircleActivity_ViewBinding<T extends ShowAllCircleActivity> implements Unbinder {
  protected T target;


  @UiThread
  public ShowAllCircleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Binding throws at construction if the layout has no MagListView with the id listview.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
