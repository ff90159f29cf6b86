/*
 * Connects a VideoPicFragment to its layout. The constructor finds the video view, the picture
 * view and the circular progress view in the source view and stores them in the fragment's fields.
 * It also sends clicks on the container view to frescoViewClick. unbind undoes all of this, so it
 * may be called only once: a second call finds target null and throws.
 */
package net.duohuo.magappx.main.user.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.PhotoDraweeView;
import net.duohuo.magappx.video.videoplay.view.CircleProgressbarView;
import net.duohuo.magappx.video.videoplay.view.MyVideoView;

public class VideoPicFragment_ViewBinding<T extends VideoPicFragment> implements Unbinder {

  protected T target;

  /**
   * Held only so that unbind can detach the click listener from the container after the fragment's
   * fields are cleared.
   */
  private View videoPicBoxView;

  @UiThread
  public VideoPicFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", MyVideoView.class);
    target.frescoImageView = Utils.findRequiredViewAsType(source, R.id.frescoView, "field 'frescoImageView'", PhotoDraweeView.class);
    target.progressbarView = Utils.findRequiredViewAsType(source, R.id.circleProgress, "field 'progressbarView'", CircleProgressbarView.class);
    view = Utils.findRequiredView(source, R.id.video_pic_box, "method 'frescoViewClick'");
    videoPicBoxView = view;
    // The debouncing listener drops rapid repeat clicks, so frescoViewClick is not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.frescoViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoView = null;
    target.frescoImageView = null;
    target.progressbarView = null;

    videoPicBoxView.setOnClickListener(null);
    videoPicBoxView = null;

    this.target = null;
  }
}
