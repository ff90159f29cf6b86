/*
 * Binds the PhoneBindActivity views to the target. The constructor looks up each view by id in
 * source and stores it in the target's fields. It also attaches text watchers and click listeners
 * that forward to the target's handlers. Views that get a listener are also kept in private
 * fields, so unbind can detach exactly those listeners later. unbind is meant to run once after
 * construction; a second call throws, because target is cleared at its end.
 */
package net.duohuo.magappx.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class PhoneBindActivity_ViewBinding<T extends PhoneBindActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Only views that got a listener are held in these private fields, so unbind can remove it;
   * views bound only as fields are not kept here.
   */
  private View view2131493027;

  /**
   * Kept so unbind can pass the same watcher instance to removeTextChangedListener; a new instance
   * would not match the one that was added.
   */
  private TextWatcher view2131493027TextWatcher;

  private View view2131493084;

  private View view2131493037;

  private TextWatcher view2131493037TextWatcher;

  private View view2131493086;

  private View view2131493087;

  private View view2131493043;

  private View view2131493557;

  @UiThread
  public PhoneBindActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error built from this description string when the id is absent in
    // source, so a layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'");
    target.phoneV = Utils.castView(view, R.id.phone, "field 'phoneV'", EditText.class);
    view2131493027 = view;
    // Only onTextChanged forwards; the before and after callbacks are empty, so the target hears
    // each edit once.
    view2131493027TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131493027TextWatcher);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'");
    target.phoneClearV = Utils.castView(view, R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
    view2131493084 = view;
    // The debouncing listener drops only a click that comes before the main thread has run again,
    // so a double tap at human speed still fires the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    // The code field forwards to the same target handler as the phone field, so one handler
    // recomputes state from both fields.
    view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'");
    target.codeV = Utils.castView(view, R.id.code, "field 'codeV'", EditText.class);
    view2131493037 = view;
    view2131493037TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131493037TextWatcher);
    // Both clear icons call the same onClear with the clicked view, letting the target tell them
    // apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'");
    target.codeClearV = Utils.castView(view, R.id.code_clear, "field 'codeClearV'", ImageView.class);
    view2131493086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'");
    target.codeGetV = Utils.castView(view, R.id.code_get, "field 'codeGetV'", TextView.class);
    view2131493087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeGet();
      }
    });
    // Views with no handler are bound straight to their type and not kept, since unbind has no
    // listener to remove from them.
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'loginV' and method 'onLogin'");
    target.loginV = Utils.castView(view, R.id.login, "field 'loginV'", RelativeLayout.class);
    view2131493043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    target.countryV = Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
    target.regionV = Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    // This view gets only a click handler and no target field, so it is stored here but nothing on
    // the target is nulled for it.
    view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
    view2131493557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choiceCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local so the null check and the clearing below work on one value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are nulled first, so the target holds no view references after unbinding.
    target.phoneV = null;
    target.phoneClearV = null;
    target.codeV = null;
    target.codeClearV = null;
    target.codeGetV = null;
    target.loginIcon = null;
    target.loginText = null;
    target.loginV = null;
    target.countryV = null;
    target.regionV = null;
    target.layoutV = null;

    ((TextView) view2131493027).removeTextChangedListener(view2131493027TextWatcher);
    view2131493027TextWatcher = null;
    view2131493027 = null;
    view2131493084.setOnClickListener(null);
    view2131493084 = null;
    ((TextView) view2131493037).removeTextChangedListener(view2131493037TextWatcher);
    view2131493037TextWatcher = null;
    view2131493037 = null;
    view2131493086.setOnClickListener(null);
    view2131493086 = null;
    view2131493087.setOnClickListener(null);
    view2131493087 = null;
    view2131493043.setOnClickListener(null);
    view2131493043 = null;
    view2131493557.setOnClickListener(null);
    view2131493557 = null;

    // Clearing target last makes any later unbind call throw at the check above.
    this.target = null;
  }
}
