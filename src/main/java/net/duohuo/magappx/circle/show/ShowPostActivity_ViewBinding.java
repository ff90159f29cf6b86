/*
 * Connects a ShowPostActivity to its views. Required views are looked up under source and stored
 * in the activity's fields. The content EditText gets a TextWatcher that reports each change, and
 * seven clickable views get debounced listeners that forward to activity methods. Every view given
 * a listener is also kept in a private field, and the watcher is kept too, so unbind can detach
 * exactly what was attached. unbind must follow the constructor and runs once: a second call
 * throws because target is already null.
 */
package net.duohuo.magappx.circle.show;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class ShowPostActivity_ViewBinding<T extends ShowPostActivity> implements Unbinder {
  protected T target;

  private View view2131493121;

  /**
   * Kept so unbind can pass the same instance to removeTextChangedListener. A new instance would
   * not match the registered one.
   */
  private TextWatcher view2131493121TextWatcher;

  private View view2131493327;

  private View view2131493326;

  private View view2131493324;

  private View view2131493331;

  private View view2131493124;

  private View view2131493332;

  private View view2131493177;

  @UiThread
  public ShowPostActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.topicFlowLayoutV = Utils.findRequiredViewAsType(source, R.id.topic_flow_layout, "field 'topicFlowLayoutV'", FlowLayout.class);
    target.picUploadLayoutV = Utils.findRequiredViewAsType(source, R.id.picuploadlayout, "field 'picUploadLayoutV'", PicUploadLayout.class);
    view = Utils.findRequiredView(source, R.id.content, "field 'contentV' and method 'onContentTextChanged'");
    target.contentV = Utils.castView(view, R.id.content, "field 'contentV'", EditText.class);
    view2131493121 = view;
    // Only onTextChanged forwards to the activity, which is told that the text changed but gets
    // neither the text nor the range. The other two callbacks do nothing.
    view2131493121TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onContentTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131493121TextWatcher);
    target.commentBar = Utils.findRequiredViewAsType(source, R.id.comment_bar, "field 'commentBar'", LayoutChangeLayout.class);
    target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
    target.locPlaceV = Utils.findRequiredViewAsType(source, R.id.locplace, "field 'locPlaceV'", TextView.class);
    target.videoThumbnailV = Utils.findRequiredViewAsType(source, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    // No castView call is used here, so the field takes the found view as a plain View. The same
    // reference is also kept for unbind.
    target.videoLayoutV = view;
    view2131493327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.picselect, "field 'picselectV' and method 'picDefSelect'");
    target.picselectV = view;
    view2131493326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picDefSelect();
      }
    });
    // arrowV is field-only and gets no listener.
    target.arrowV = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrowV'", ImageView.class);
    // This view and the next four bind a click method only, with no activity field.
    view = Utils.findRequiredView(source, R.id.at, "method 'onAt'");
    view2131493324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, R.id.topic_layout, "method 'topicLayoutClick'");
    view2131493331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // topicLayoutClick and onFace receive the clicked view, while the other handlers take no
        // argument.
        target.topicLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.face, "method 'onFace'");
    view2131493124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'locationClick'");
    view2131493332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.locationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBackClick'");
    view2131493177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity fields are cleared first. The listeners are then detached through the private
    // references, which are still set at this point.
    target.topicFlowLayoutV = null;
    target.picUploadLayoutV = null;
    target.contentV = null;
    target.commentBar = null;
    target.facelayout = null;
    target.locPlaceV = null;
    target.videoThumbnailV = null;
    target.videoLayoutV = null;
    target.picselectV = null;
    target.arrowV = null;

    ((TextView) view2131493121).removeTextChangedListener(view2131493121TextWatcher);
    // The watcher is dropped only after removeTextChangedListener has used it above. Reversing
    // these two steps would pass null and leave the registered watcher attached.
    view2131493121TextWatcher = null;
    view2131493121 = null;
    view2131493327.setOnClickListener(null);
    view2131493327 = null;
    view2131493326.setOnClickListener(null);
    view2131493326 = null;
    view2131493324.setOnClickListener(null);
    view2131493324 = null;
    view2131493331.setOnClickListener(null);
    view2131493331 = null;
    view2131493124.setOnClickListener(null);
    view2131493124 = null;
    view2131493332.setOnClickListener(null);
    view2131493332 = null;
    view2131493177.setOnClickListener(null);
    view2131493177 = null;

    // Clearing target last makes the check at the top of unbind reject any later call.
    this.target = null;
  }
}
