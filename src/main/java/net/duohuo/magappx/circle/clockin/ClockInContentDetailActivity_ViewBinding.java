/*
 * Binds ClockInContentDetailActivity's listview and manageV from the layout and sends taps on
 * comment_view to the activity's commentClick. unbind undoes all three; it runs once, after the
 * constructor.
 */
package net.duohuo.magappx.circle.clockin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ClockInContentDetailActivity_ViewBinding<T extends ClockInContentDetailActivity> implements Unbinder {
  protected T target;

  /**
   * view0 is kept only so unbind can take its click listener off. The activity holds no field for
   * it.
   */
  private View view0;

  @UiThread
  public ClockInContentDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", MagListView.class);
    target.manageV = Utils.findRequiredView(source, R.id.manage, "field 'manageV'");
    view0 = Utils.findRequiredView(source, R.id.comment_view, "method 'commentClick'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap calls commentClick once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.manageV = null;

    // The listener is cleared before view0 is dropped, so a later tap cannot reach an activity
    // that has been unbound.
    view0.setOnClickListener(null);
    view0 = null;

    this.target = null;
  }
}
