/*
 * Wires a GroupListDataView row. The avatar, name and row layout are looked up by id and stored in
 * the target, and a tap on the row layout calls the target's onclick. unbind clears the three
 * fields and detaches the click listener. It may run only once.
 */
package net.duohuo.magappx.chat.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.facebook.drawee.view.SimpleDraweeView;
import net.duohuo.magapp.R;

/**
 * Binds the views of GroupListDataView.
 */
public class GroupListDataView_ViewBinding<T extends GroupListDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the same view after the target's field has
   * been cleared.
   */
  private View groupListLayoutView;

  @UiThread
  public GroupListDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.groupAvatar = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'groupAvatar'", SimpleDraweeView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a LinearLayout.
    View view = Utils.findRequiredView(source, R.id.group_list_layout, "field 'groupListLayout' and method 'onclick'");
    target.groupListLayout = Utils.castView(view, R.id.group_list_layout, "field 'groupListLayout'", LinearLayout.class);
    groupListLayoutView = view;
    // DebouncingOnClickListener ignores a repeat click until the pending one has been handled, so
    // a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupAvatar = null;
    target.groupName = null;
    target.groupListLayout = null;

    // The listener holds the final target, so leaving it set would keep the data view reachable
    // from its view after unbind.
    groupListLayoutView.setOnClickListener(null);
    groupListLayoutView = null;

    this.target = null;
  }
}
