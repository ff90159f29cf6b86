/*
 * Fills CardRecordActivity's list view from the layout and its grey background colour from the
 * resources, and on unbind drops the view reference. The target is held until unbind, which may
 * run only once.
 */
package net.duohuo.magappx.main.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Binds the record list and the grey background colour onto CardRecordActivity.
 */
public class CardRecordActivity_ViewBinding<T extends CardRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CardRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
    // The colour is resolved once, from the source view's context, and stored as a plain int.
    target.grey_bg = ContextCompat.getColor(source.getContext(), R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the view is cleared; grey_bg is an int and keeps its value.
    target.listView = null;

    this.target = null;
  }
}
