/*
 * Connects a LabelBoxDataView to its layout. labellayoutV and titleV are looked up, and the edit
 * view is stored as editV and given a debounced listener that calls onEdit with the clicked view.
 * unbind nulls those fields, removes the listener and clears target, so a second call throws.
 */
package net.duohuo.magappx.main.user.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

@SuppressWarnings("unchecked")
public class LabelBoxDataView_ViewBinding<T extends LabelBoxDataView> implements Unbinder {
  protected T target;

  private View editView;

  @UiThread
  public LabelBoxDataView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.labellayoutV = Utils.findRequiredViewAsType(source, R.id.labellayout, "field 'labellayoutV'", LinearLayout.class);
    target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
    // One lookup serves both the editV field and the onEdit handler; castView then requires the
    // view to be a TextView.
    view = Utils.findRequiredView(source, R.id.edit, "field 'editV' and method 'onEdit'");
    target.editV = Utils.castView(view, R.id.edit, "field 'editV'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEdit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.labellayoutV = null;
    target.titleV = null;
    target.editV = null;

    editView.setOnClickListener(null);
    editView = null;

    this.target = null;
  }
}
