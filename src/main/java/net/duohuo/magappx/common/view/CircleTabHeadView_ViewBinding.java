/*
 * Connects a CircleTabHeadView to the views of its inflated layout. It looks up each required
 * child by id and stores it, or an ordered array of such children, in the target's fields. It
 * routes clicks on the three tab layouts to the target's layoutClick and reads two colours from
 * the context's theme. The constructor must run on the UI thread before the target touches those
 * fields, and unbind clears them all and detaches the listeners, once only.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class CircleTabHeadView_ViewBinding<T extends CircleTabHeadView> implements Unbinder {
  /**
   * Held so unbind can null the target's fields; unbind then sets it to null, which marks the
   * binding as cleared.
   */
  protected T target;

  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View view2131493579;

  private View view2131493582;

  private View view2131493585;

  @UiThread
  public CircleTabHeadView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an IllegalStateException naming the field when the id is
    // absent from source, so a layout missing any of these views fails here rather than later with
    // a null.
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabsLayout'", ViewGroup.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", ViewGroup.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.layout1, "method 'layoutClick'");
    view2131493579 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main loop has run
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs share layoutClick; the target tells them apart by the clicked view passed
        // in.
        target.layoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout2, "method 'layoutClick'");
    view2131493582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout3, "method 'layoutClick'");
    view2131493585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutClick(p0);
      }
    });
    // layout1 to layout3 are the same views that got click listeners above. Array index 0, 1 and 2
    // match tabs 1, 2 and 3, and titles and lines keep that order, so index i of each array
    // belongs to one tab.
    target.layouts = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layouts'", ViewGroup.class), 
        Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layouts'", ViewGroup.class));
    target.titles = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.title1, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title2, "field 'titles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.title3, "field 'titles'", TextView.class));
    target.lines = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.title_line1, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.title_line2, "field 'lines'"), 
        Utils.findRequiredView(source, R.id.title_line3, "field 'lines'"));
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    // Colours are resolved against the context's theme, so a themed colour resource yields the
    // theme's value.
    target.grey = Utils.getColor(res, theme, R.color.grey_dark);
    target.link = Utils.getColor(res, theme, R.color.link);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabsLayout = null;
    target.item = null;
    target.line = null;
    target.layouts = null;
    target.titles = null;
    target.lines = null;

    view2131493579.setOnClickListener(null);
    view2131493579 = null;
    view2131493582.setOnClickListener(null);
    view2131493582 = null;
    view2131493585.setOnClickListener(null);
    view2131493585 = null;

    this.target = null;
  }
}
