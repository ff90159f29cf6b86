/*
 * Binds ShortSearchActivity's search box, cancel button, web view, tool bar and tip views to the
 * activity's fields once the base web-activity binding has been built, and sends cancel clicks to
 * the activity's onClick. On unbind it runs the base unbind first, then clears these fields and
 * the cancel listener.
 */
package net.duohuo.magappx.more;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity_ViewBinding;

public class ShortSearchActivity_ViewBinding<T extends ShortSearchActivity> extends BaseWebActivity_ViewBinding<T> {
  /**
   * Kept so unbind can detach the listener after target.shortSearchCancel has been nulled.
   */
  private View shortSearchCancelView;

  @UiThread
  public ShortSearchActivity_ViewBinding(final T target, View source) {
    // The base binding receives only the context; every lookup below searches source, and a
    // missing id makes it throw.
    super(target, source.getContext());

    target.shortSearchEdit = Utils.findRequiredViewAsType(source, R.id.short_search_edit, "field 'shortSearchEdit'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.short_search_cancel, "field 'shortSearchCancel' and method 'onClick'");
    target.shortSearchCancel = Utils.castView(view, R.id.short_search_cancel, "field 'shortSearchCancel'", TextView.class);
    shortSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activitySearchPeople = Utils.findRequiredViewAsType(source, R.id.activity_search_people, "field 'activitySearchPeople'", LinearLayout.class);
    // This id comes from com.umeng.R rather than the app's R class.
    target.webView = Utils.findRequiredViewAsType(source, com.umeng.R.id.webView, "field 'webView'", WebView.class);
    target.tooltitleV = Utils.findRequiredView(source, R.id.tooltitle, "field 'tooltitleV'");
    target.toollayoutV = Utils.findRequiredViewAsType(source, R.id.toollayout, "field 'toollayoutV'", LinearLayout.class);
    target.tipV = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tipV'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the fields below can still be cleared whatever
    // the base does with its own reference.
    T target = this.target;

    super.unbind();

    target.shortSearchEdit = null;
    target.shortSearchCancel = null;
    target.activitySearchPeople = null;
    target.webView = null;
    target.tooltitleV = null;
    target.toollayoutV = null;
    target.tipV = null;

    shortSearchCancelView.setOnClickListener(null);
    shortSearchCancelView = null;

  }
}
