/*
 * Connects a DraftDataView to its layout. The constructor looks up each required child by id and
 * stores it in the target's fields. It also sends clicks and long clicks on the layout view to the
 * target's handlers. unbind undoes all of this and may run only once.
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

public class DraftDataView_ViewBinding<T extends DraftDataView> implements Unbinder {
  protected T target;

  private View view2131493019;

  @UiThread
  public DraftDataView_ViewBinding(final T target, View source) {
    this.target = target;

    target.inforV = Utils.findRequiredViewAsType(source, R.id.infor, "field 'inforV'", TextView.class);
    target.contentV = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentV'", TextView.class);
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    // The layout view is also kept in this binding's own field, so unbind can still reach it to
    // remove its listeners after target.layoutV has been nulled.
    view2131493019 = Utils.findRequiredView(source, R.id.layout, "field 'layoutV', method 'onLayoutClick', and method 'onLayoutLongClick'");
    target.layoutV = view2131493019;
    // Clicks go through a debouncing listener. Long clicks are passed straight on, and
    // onLayoutLongClick's boolean return decides whether the long press is consumed.
    view2131493019.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
    view2131493019.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLayoutLongClick(p0);
      }
    });
    target.contentLayoutV = Utils.findRequiredView(source, R.id.contentlayout, "field 'contentLayoutV'");
    target.picNumV = Utils.findRequiredViewAsType(source, R.id.pic_number, "field 'picNumV'", TextView.class);
    target.piclayoutV = Utils.findRequiredView(source, R.id.piclayout, "field 'piclayoutV'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inforV = null;
    target.contentV = null;
    target.picV = null;
    target.layoutV = null;
    target.contentLayoutV = null;
    target.picNumV = null;
    target.piclayoutV = null;

    view2131493019.setOnClickListener(null);
    view2131493019.setOnLongClickListener(null);
    view2131493019 = null;

    this.target = null;
  }
}
