/*
 * Binds PicAdDataView's fields to views found inside a source view and routes clicks on the ad
 * layout to its picAdLayoutV method; unbind reverses both steps.
 */
package net.duohuo.magappx.common.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;
import net.duohuo.core.fresco.FrescoImageView;

public class PicAdDataView_ViewBinding<T extends PicAdDataView> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View view2131494266;

  @UiThread
  public PicAdDataView_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.tagV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.tag, "field 'tagV'", FrescoImageView.class);
    target.picV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic, "field 'picV'", FrescoImageView.class);
    target.mainTitleV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.mainTitle, "field 'mainTitleV'", TextView.class);
    view2131494266 = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_ad_layout, "field 'picAdLayoutV' and method 'picAdLayoutV'");
    target.picAdLayoutV = view2131494266;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before it calls the
    // target method.
    view2131494266.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picAdLayoutV(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails fast, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleV = null;
    target.tagV = null;
    target.picV = null;
    target.mainTitleV = null;
    target.picAdLayoutV = null;

    // Detaching the listener drops its captured reference to target, so the view no longer keeps
    // the data view reachable.
    view2131494266.setOnClickListener(null);
    view2131494266 = null;

    this.target = null;
  }
}
