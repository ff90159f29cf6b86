/*
 * Binds ShowTopicContentFragment's list and container views from the inflated source view, and
 * clears them on unbind. The constructor fails if either view is missing or has the wrong type.
 * unbind may run only once: it nulls target, so a second call throws IllegalStateException.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowTopicContentFragment_ViewBinding<T extends ShowTopicContentFragment> implements Unbinder {
  protected T target;


  @UiThread
  public ShowTopicContentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.containV = Utils.findRequiredViewAsType(source, R.id.contain, "field 'containV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.containV = null;

    this.target = null;
  }
}
