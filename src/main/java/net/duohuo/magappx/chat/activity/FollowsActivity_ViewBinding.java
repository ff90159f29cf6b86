/*
 * Butter Knife binding for FollowsActivity. It assigns listView from the same fans_listView id the
 * fans screen uses, so FollowsActivity's layout must contain a MagListView with that id. unbind
 * nulls the field and the target, and a second unbind throws IllegalStateException.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds the views of FollowsActivity.
 */
public class FollowsActivity_ViewBinding<T extends FollowsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required binding: a missing view or a wrong type throws here instead of leaving listView
    // null.
    target.listView = Utils.findRequiredViewAsType(source, R.id.fans_listView, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    this.target = null;
  }
}
