package net.duohuo.magappx.common.web;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * The binding of BaseWebActivity, which binds no view of its own; subclasses' bindings extend it.
 */
public class BaseWebActivity_ViewBinding<T extends BaseWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BaseWebActivity_ViewBinding(T target, Context context) {
    this.target = target;
  }

  @UiThread
  public BaseWebActivity_ViewBinding(T target, View source) {
    // The view form only supplies a context; nothing is looked up in source.
    this(target, source.getContext());
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
