/*
 * Connects CommentBar's fields to views in the given layout and routes clicks. comment goes to
 * onComment, page and page_icon go to selectPage, applauds_icon to onApplauds, share_icon to
 * onShare, icon_share to share, and comment_view to commentClick. commentBar, commentNumberV and
 * zanNumberV are only looked up and get no click handler. Each clickable view is kept in a field
 * so unbind can detach its listener.
 */
package net.duohuo.magappx.common.web;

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

public class CommentBar_ViewBinding<T extends CommentBar> implements Unbinder {
  protected T target;

  private View view2131493936;

  private View view2131493592;

  private View view2131493937;

  private View view2131493768;

  private View view2131493943;

  private View view2131493941;

  private View view2131493938;

  @UiThread
  public CommentBar_ViewBinding(final T target, View source) {
    // target is kept so each listener can call back into the bar and so unbind can clear its
    // fields.
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout has to contain every id used
    // here, including icon_share and comment_view, which have no field.
    view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'onComment'");
    target.comment = Utils.castView(view, R.id.comment, "field 'comment'", TextView.class);
    view2131493936 = view;
    // The debouncing listener drops a second click that arrives before the first has been
    // processed on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComment();
      }
    });
    // page and page_icon both call selectPage, so tapping either the label or the icon opens the
    // page chooser.
    view = Utils.findRequiredView(source, R.id.page, "field 'page' and method 'selectPage'");
    target.page = Utils.castView(view, R.id.page, "field 'page'", TextView.class);
    view2131493592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_icon, "field 'pageIcon' and method 'selectPage'");
    target.pageIcon = Utils.castView(view, R.id.page_icon, "field 'pageIcon'", ImageView.class);
    view2131493937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "field 'applaudsIcon' and method 'onApplauds'");
    target.applaudsIcon = Utils.castView(view, R.id.applauds_icon, "field 'applaudsIcon'", ImageView.class);
    view2131493768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplauds();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_icon, "field 'iconShare' and method 'onShare'");
    target.iconShare = Utils.castView(view, R.id.share_icon, "field 'iconShare'", ImageView.class);
    view2131493943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShare();
      }
    });
    // findRequiredViewAsType finds and casts in one step; these three views get no click handler.
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LinearLayout.class);
    target.commentNumberV = Utils.findRequiredViewAsType(source, R.id.comment_number, "field 'commentNumberV'", TextView.class);
    target.zanNumberV = Utils.findRequiredViewAsType(source, R.id.zan_number, "field 'zanNumberV'", TextView.class);
    // icon_share is bound only for its click, which calls share() rather than onShare().
    view = Utils.findRequiredView(source, R.id.icon_share, "method 'share'");
    view2131493941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    // comment_view is bound only for its click, which runs commentClick.
    view = Utils.findRequiredView(source, R.id.comment_view, "method 'commentClick'");
    view2131493938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields keeps the bar from holding on to the layout's views after unbinding.
    target.comment = null;
    target.page = null;
    target.pageIcon = null;
    target.applaudsIcon = null;
    target.iconShare = null;
    target.commentBar = null;
    target.commentNumberV = null;
    target.zanNumberV = null;

    // Each stored view loses its click listener so a late tap cannot reach the unbound bar.
    view2131493936.setOnClickListener(null);
    view2131493936 = null;
    view2131493592.setOnClickListener(null);
    view2131493592 = null;
    view2131493937.setOnClickListener(null);
    view2131493937 = null;
    view2131493768.setOnClickListener(null);
    view2131493768 = null;
    view2131493943.setOnClickListener(null);
    view2131493943 = null;
    view2131493941.setOnClickListener(null);
    view2131493941 = null;
    view2131493938.setOnClickListener(null);
    view2131493938 = null;

    this.target = null;
  }
}
