/*
 * Connects a LabelSearchUserDataView to its layout. The head, head_tag and sign views fill the
 * image and text fields, follow becomes followV and forwards clicks to followClick, and the item
 * view forwards clicks to itemClick. Both listeners are DebouncingOnClickListener instances, which
 * suppress rapid repeat clicks. unbind nulls the fields, detaches both listeners and clears
 * target; a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

@SuppressWarnings("unchecked")
public class LabelSearchUserDataView_ViewBinding<T extends LabelSearchUserDataView> implements Unbinder {
  protected T target;

  private View followView;

  /**
   * The row view is held only so unbind can detach its listener; it has no field on the target.
   */
  private View itemView;

  @UiThread
  public LabelSearchUserDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.sign, "field 'signV'", TextView.class);
    // A single lookup feeds both the followV field and the click handler, and castView requires
    // the view to be a TextView.
    view = Utils.findRequiredView(source, R.id.follow, "field 'followV' and method 'followClick'");
    target.followV = Utils.castView(view, R.id.follow, "field 'followV'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item, "method 'itemClick'");
    itemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.headV = null;
    target.headTag = null;
    target.signV = null;
    target.followV = null;

    followView.setOnClickListener(null);
    followView = null;
    itemView.setOnClickListener(null);
    itemView = null;

    this.target = null;
  }
}
