/*
 * Looks up CommentPopWindow's views under the given root view, fills its fields and routes clicks
 * on six views to its handlers: face to onFace, send to onSend, img to onImg, at to onAt, and both
 * blank and cancel to onClick. unbind clears the fields, removes the six listeners and may run
 * only once.
 */
package net.duohuo.magappx.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CommentPopWindow_ViewBinding<T extends CommentPopWindow> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept here so unbind can remove its listener; at, blank and cancel have
   * no field in the activity, so this is their only reference.
   */
  private View faceView;

  private View sendView;

  private View imgView;

  private View atView;

  private View blankView;

  private View cancelView;

  @UiThread
  public CommentPopWindow_ViewBinding(final T target, View unbindView) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not of the given type, naming
    // the field in the message.
    target.picUploadLayout = Utils.findRequiredViewAsType(unbindView, R.id.picuploadlayout, "field 'picUploadLayout'", PicUploadLayout.class);
    target.contentV = Utils.findRequiredViewAsType(unbindView, R.id.contentV, "field 'contentV'", EditText.class);
    view = Utils.findRequiredView(unbindView, R.id.faceV, "field 'faceV' and method 'onFace'");
    target.faceV = Utils.castView(view, R.id.faceV, "field 'faceV'", ImageView.class);
    faceView = view;
    // The debouncing listener ignores a second click that arrives before the main loop has run
    // again, so a double tap toggles the face panel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFace();
      }
    });
    target.faceLayout = Utils.findRequiredViewAsType(unbindView, R.id.faceLayout, "field 'faceLayout'", FaceLayout.class);
    view = Utils.findRequiredView(unbindView, R.id.send, "field 'send' and method 'onSend'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(unbindView, R.id.img, "field 'picV' and method 'onImg'");
    target.picV = Utils.castView(view, R.id.img, "field 'picV'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImg();
      }
    });
    // Only the listener is bound for at, blank and cancel, since the activity declares no field
    // for them.
    view = Utils.findRequiredView(unbindView, R.id.at, "method 'onAt'");
    atView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAt();
      }
    });
    // blank and cancel get separate listeners that call the same onClick, so either closes the
    // window the same way.
    view = Utils.findRequiredView(unbindView, R.id.blank, "method 'onClick'");
    blankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(unbindView, R.id.cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.picUploadLayout = null;
    target.contentV = null;
    target.faceV = null;
    target.faceLayout = null;
    target.send = null;
    target.picV = null;

    // Clearing each listener drops the anonymous class's reference to the activity held by these
    // views.
    faceView.setOnClickListener(null);
    faceView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    atView.setOnClickListener(null);
    atView = null;
    blankView.setOnClickListener(null);
    blankView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
