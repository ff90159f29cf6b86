/*
 * Connects a MakeFriendBoxDataView to its layout. The title id comes from the core module's R, and
 * the description, charm and head ids come from the app's R; each view is stored in the matching
 * field. The greet view gets a debounced listener that calls onGreet with the clicked view. unbind
 * clears the four fields, the listener and target, so calling it twice throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

@SuppressWarnings("unchecked")
public class MakeFriendBoxDataView_ViewBinding<T extends MakeFriendBoxDataView> implements Unbinder {
  protected T target;

  /**
   * The greet view has no field on the target; this reference exists only so unbind can remove its
   * listener.
   */
  private View greetView;

  @UiThread
  public MakeFriendBoxDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.open_making_friends, "field 'desV'", TextView.class);
    target.charmV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.charm_vlaue, "field 'charmV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.head, "field 'headV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.greet, "method 'onGreet'");
    greetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGreet(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleV = null;
    target.desV = null;
    target.charmV = null;
    target.headV = null;

    greetView.setOnClickListener(null);
    greetView = null;

    this.target = null;
  }
}
