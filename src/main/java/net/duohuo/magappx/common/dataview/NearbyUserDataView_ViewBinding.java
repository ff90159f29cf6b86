/*
 * Fills a NearbyUserDataView's view fields from its layout and resolves its link colour. unbind
 * clears those fields; no listeners are attached here, so there is nothing to detach first.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the nearby-users module's views and link colour.
 */
public class NearbyUserDataView_ViewBinding<T extends NearbyUserDataView> implements Unbinder {
  protected T target;

  @UiThread
  public NearbyUserDataView_ViewBinding(T target, View source) {
    this.target = target;
    // Each of the four lookups throws if its id is absent or belongs to a different view type.
    target.locationIconV = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIconV'", ImageView.class);
    target.locationHintBoxV = Utils.findRequiredViewAsType(source, R.id.location_hint_box, "field 'locationHintBoxV'", LinearLayout.class);
    target.locationTextV = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationTextV'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    Context context = source.getContext();
    // Read once from source's context and kept on the target as an int.
    target.textLink = android.support.v4.content.ContextCompat.getColor(context, R.color.text_link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind runs once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.locationIconV = null;
    target.locationHintBoxV = null;
    target.locationTextV = null;
    target.mRecyclerview = null;
    this.target = null;
  }
}
