/*
 * Assigns four views of a UserPostHeadDataView from the source view. It also wires the right-side
 * view so a tap calls the target's post method through a debouncing listener. The binding keeps
 * that click view so unbind can detach the listener. unbind then nulls every assigned field and
 * the target, and a repeat call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class UserPostHeadDataView_ViewBinding<T extends UserPostHeadDataView> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View rightView;

  @UiThread
  public UserPostHeadDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.postIconV = Utils.findRequiredViewAsType(source, R.id.post_icon, "field 'postIconV'", ImageView.class);
    target.userPostBoxV = Utils.findRequiredViewAsType(source, R.id.user_post_box, "field 'userPostBoxV'", LinearLayout.class);
    target.blankV = Utils.findRequiredView(source, R.id.blank, "field 'blankV'");
    rightView = Utils.findRequiredView(source, R.id.right, "method 'post'");
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so rapid taps
    // call post once.
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headV = null;
    target.postIconV = null;
    target.userPostBoxV = null;
    target.blankV = null;

    // Removing the listener drops its reference to the target, so the view can no longer call post
    // after unbinding.
    rightView.setOnClickListener(null);
    rightView = null;

    this.target = null;
  }
}
