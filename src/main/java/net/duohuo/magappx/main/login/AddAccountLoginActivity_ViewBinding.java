/*
 * Wires `AddAccountLoginActivity` to its layout. The constructor looks up each required view and
 * stores it in the activity's fields. It attaches text watchers to the name and password fields
 * that forward to `onTextChanged`. It also attaches debounced click listeners that call `onClear`,
 * `setPasswordShowOrHide`, `onLogin` and `toForget`. Each view that received a listener, and each
 * watcher, is kept in a private field so `unbind` can detach exactly those instances. `unbind`
 * must run at most once: it clears the activity's fields, removes the listeners and drops
 * `target`.
 */
package net.duohuo.magappx.main.login;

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

public class AddAccountLoginActivity_ViewBinding<T extends AddAccountLoginActivity> implements Unbinder {
  protected T target;

  private View view2131493013;

  /**
   * Kept so `unbind` can pass the very same instance to `removeTextChangedListener`; a new watcher
   * would not be found.
   */
  private TextWatcher view2131493013TextWatcher;

  private View view2131493034;

  private View view2131493040;

  private TextWatcher view2131493040TextWatcher;

  private View view2131493042;

  private View view2131493041;

  private View view2131493043;

  private View view2131493046;

  @UiThread
  public AddAccountLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    // One lookup serves both the field and the watcher. The view is cast to `EditText` for the
    // field and held as a plain `View` for later removal.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    view2131493013 = view;
    view2131493013TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131493013TextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = view;
    view2131493034 = view;
    // DebouncingOnClickListener drops clicks that arrive during the same frame as a click already
    // handled, across all bound views. A double tap at human speed still reaches the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked clear button is passed through because `onClear` locates the field to empty
        // from this view's parent.
        target.onClear(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    view2131493040 = view;
    view2131493040TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131493040TextWatcher);
    // Bound the same way as the name pair. Both clear buttons call the same `onClear`, which tells
    // them apart only by the view passed in.
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'");
    target.passwordClearV = view;
    view2131493042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClear(v);
      }
    });
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    // This view gets no activity field; it is kept here only so its listener can be removed on
    // unbind.
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "method 'setPasswordShowOrHide'");
    view2131493041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPasswordShowOrHide(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    view2131493043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget, "method 'toForget'");
    view2131493046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toForget(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here with a clear message, instead of dereferencing views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's view fields so it no longer references the layout after unbinding.
    target.loginIcon = null;
    target.nameV = null;
    target.nameClearV = null;
    target.passwordV = null;
    target.passwordClearV = null;
    target.loginText = null;

    ((TextView) view2131493013).removeTextChangedListener(view2131493013TextWatcher);
    view2131493013TextWatcher = null;
    view2131493013 = null;
    // Click listeners are reset to null, dropping the anonymous listeners that capture `target`.
    view2131493034.setOnClickListener(null);
    view2131493034 = null;
    ((TextView) view2131493040).removeTextChangedListener(view2131493040TextWatcher);
    view2131493040TextWatcher = null;
    view2131493040 = null;
    view2131493042.setOnClickListener(null);
    view2131493042 = null;
    view2131493041.setOnClickListener(null);
    view2131493041 = null;
    view2131493043.setOnClickListener(null);
    view2131493043 = null;
    view2131493046.setOnClickListener(null);
    view2131493046 = null;

    // Clearing `target` is what the check at the top of `unbind` tests to detect a repeated call.
    this.target = null;
  }
}
