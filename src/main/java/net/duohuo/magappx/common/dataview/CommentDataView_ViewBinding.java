/*
 * Connects a CommentDataView to its inflated row. The constructor looks up each required view by
 * id into the target's fields, attaches debounced click listeners that forward to the target's
 * handlers, and resolves two colours from the row's context. unbind undoes this, detaching
 * listeners before clearing the fields, and may run only once per binding.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Binds the comment row's views, colours and clicks.
 */
public class CommentDataView_ViewBinding<T extends CommentDataView> implements Unbinder {
  protected T target;

  @UiThread
  public CommentDataView_ViewBinding(final T target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout mismatch fails at bind time.
    target.replyInfoV = Utils.findRequiredViewAsType(source, R.id.reply_info, "field 'replyInfoV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.replyContentV = Utils.findRequiredViewAsType(source, R.id.reply_content, "field 'replyContentV'", TextView.class);
    target.replyBoxV = Utils.findRequiredViewAsType(source, R.id.reply_box, "field 'replyBoxV'", LinearLayout.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.applaudsIconV = Utils.findRequiredViewAsType(source, R.id.applauds_icon, "field 'applaudsIconV'", ImageView.class);
    // The time view's id comes from the core module's R class, not the app's.
    target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
    // itemV is fetched as a plain View because only its click listener is used here.
    target.itemV = Utils.findRequiredView(source, R.id.item_view, "field 'itemV'");
    target.moreV = Utils.findRequiredViewAsType(source, R.id.more, "field 'moreV'", ImageView.class);
    // The whole row and the reply box share one listener, and itemClick receives the tapped view
    // so the target can tell them apart.
    DebouncingOnClickListener item = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick(p0);
      }
    };
    target.itemV.setOnClickListener(item);
    target.replyBoxV.setOnClickListener(item);
    // The icon and the count share one listener, so tapping either calls onZan once.
    DebouncingOnClickListener zan = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZan();
      }
    };
    target.applaudsIconV.setOnClickListener(zan);
    target.applaudsCountV.setOnClickListener(zan);
    // DebouncingOnClickListener ignores a click that arrives too soon after a previous one, which
    // keeps a double tap from running a handler twice.
    target.moreV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Colours are read once here and stored on the target as ints, taken from the theme of
    // source's context at bind time.
    Context context = source.getContext();
    target.link = android.support.v4.content.ContextCompat.getColor(context, R.color.link);
    target.grey = android.support.v4.content.ContextCompat.getColor(context, R.color.grey_light);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Listeners are cleared while the fields still hold the views; nulling the fields first would
    // leave the listeners, and their reference to target, on the views.
    target.itemV.setOnClickListener(null);
    target.replyBoxV.setOnClickListener(null);
    target.applaudsIconV.setOnClickListener(null);
    target.applaudsCountV.setOnClickListener(null);
    target.moreV.setOnClickListener(null);
    target.replyInfoV = null;
    target.contentV = null;
    target.replyContentV = null;
    target.replyBoxV = null;
    target.applaudsCountV = null;
    target.applaudsIconV = null;
    target.timeV = null;
    target.itemV = null;
    target.moreV = null;
    this.target = null;
  }
}
