/*
 * Binds the views of a password-change layout to fields of a ChangePasswordActivity and routes
 * their events to its methods, in the ButterKnife binding style. The constructor looks up each
 * view by id under the given root, casts it, stores it on the target, and keeps its own copy of
 * every view that gets a listener. Four edit fields share one no-argument onTextChanged callback,
 * four clear icons share onClear, and the tips text forwards long clicks and raw touches. unbind
 * may run only once; it nulls the target's fields and removes every listener installed here.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * T lets a binding for a subclass of the activity reuse this constructor; target is protected, so
 * subclasses of this binding can read it.
 */
public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity>
        implements Unbinder {
    protected T target;
    /**
     * Raw views kept by the binding apart from the target's fields, because unbind nulls the
     * target fields first and still needs these references to detach listeners. Each watcher is
     * kept so the exact instance that was added can be removed later.
     */
    private View phoneView;
    private TextWatcher phoneTextWatcher;
    private View phoneClearView;
    private View codeView;
    private TextWatcher codeTextWatcher;
    private View codeClearView;
    private View codeGetView;
    private View passwordView;
    private TextWatcher passwordTextWatcher;
    private View passwordClearView;
    private View changePasswordView;
    private View newPasswordView;
    private TextWatcher newPasswordTextWatcher;
    private View newPasswordClearView;
    private View tipsView;
    private View chooseCountryView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The assignment inside the argument keeps the uncast View in view, so the next lines can
        // store it and attach the watcher without a second lookup.
        target.phoneV = Utils.castView(
                view = Utils.findRequiredView(source, R.id.phone, "field 'phoneV' and method 'onTextChanged'"),
                R.id.phone, "field 'phoneV'", EditText.class);
        phoneView = view;
        // The watcher ignores the text, start and counts and only calls onTextChanged(), once per
        // edit of any of the four fields, so the activity learns neither which field changed nor
        // how.
        phoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(phoneTextWatcher);
        // All four clear icons call the same onClear, and the clicked view passed to it is the
        // only thing that tells them apart.
        target.phoneClearV =
                Utils.castView(view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClearV' and method 'onClear'"),
                        R.id.phone_clear, "field 'phoneClearV'", ImageView.class);
        phoneClearView = view;
        // A debouncing listener drops only clicks that come before the main thread has run again,
        // so a double tap at human speed still calls onClear twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        target.codeV = Utils.castView(
                view = Utils.findRequiredView(source, R.id.code, "field 'codeV' and method 'onTextChanged'"),
                R.id.code, "field 'codeV'", EditText.class);
        codeView = view;
        codeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(codeTextWatcher);
        target.codeClearV =
                Utils.castView(view = Utils.findRequiredView(source, R.id.code_clear, "field 'codeClearV' and method 'onClear'"),
                        R.id.code_clear, "field 'codeClearV'", ImageView.class);
        codeClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        target.codeGetV =
                Utils.castView(view = Utils.findRequiredView(source, R.id.code_get, "field 'codeGetV' and method 'codeGet'"),
                        R.id.code_get, "field 'codeGetV'", TextView.class);
        codeGetView = view;
        // Debouncing does not stop a double tap at human speed; codeGet() itself sends one request
        // at a time, guarded by isCodeGetting.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.codeGet();
            }
        });
        target.passwordV = Utils.castView(
                view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'"),
                R.id.password, "field 'passwordV'", EditText.class);
        passwordView = view;
        passwordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(passwordTextWatcher);
        target.passwordClearV =
                Utils.castView(view = Utils.findRequiredView(source, R.id.password_clear, "field 'passwordClearV' and method 'onClear'"),
                        R.id.password_clear, "field 'passwordClearV'", ImageView.class);
        passwordClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        // The icon and text inside the change-password button get fields only and no listeners, so
        // the binding keeps no copy of them.
        target.changePasswordIcon = Utils.findRequiredViewAsType(source,
                R.id.change_password_icon, "field 'changePasswordIcon'", ImageView.class);
        target.changePasswordText = Utils.findRequiredViewAsType(source,
                R.id.change_password_text, "field 'changePasswordText'", TextView.class);
        target.changePasswordV =
                Utils.castView(view = Utils.findRequiredView(source, R.id.change_password, "field 'changePasswordV' and method 'onChangePassword'"),
                        R.id.change_password, "field 'changePasswordV'", RelativeLayout.class);
        changePasswordView = view;
        // A double tap passes the debouncing; the loading check in onChangePassword drops it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangePassword(p0);
            }
        });
        target.newPassword = Utils.castView(
                view = Utils.findRequiredView(source, R.id.new_password, "field 'newPassword' and method 'onTextChanged'"),
                R.id.new_password, "field 'newPassword'", EditText.class);
        newPasswordView = view;
        newPasswordTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                target.onTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(newPasswordTextWatcher);
        target.newPasswordClear = Utils.castView(
                view = Utils.findRequiredView(source, R.id.new_password_clear, "field 'newPasswordClear' and method 'onClear'"),
                R.id.new_password_clear, "field 'newPasswordClear'", ImageView.class);
        newPasswordClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClear(p0);
            }
        });
        // These fields have no listeners, so findRequiredViewAsType does the lookup and the cast
        // in one call and no raw view is kept.
        target.passwordBox =
                Utils.findRequiredViewAsType(source, R.id.password_box, "field 'passwordBox'", LinearLayout.class);
        target.countryV =
                Utils.findRequiredViewAsType(source, R.id.country, "field 'countryV'", TextView.class);
        target.regionV =
                Utils.findRequiredViewAsType(source, R.id.region, "field 'regionV'", TextView.class);
        target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
        // The tips view gets two listeners, so it is looked up once into view and cast separately,
        // with a description that names the field and both methods.
        view = Utils.findRequiredView(source, R.id.tips, "field 'tipsV', method 'tipsLongClick', and method 'tipsTouchEvent'");
        target.tipsV = Utils.castView(view, R.id.tips, "field 'tipsV'", TextView.class);
        tipsView = view;
        tipsView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View p0) {
                return target.tipsLongClick(p0);
            }
        });
        // Returning true from onTouch skips the view's own touch handling, which is where Android
        // detects long presses, so tipsLongClick only fires while tipsTouchEvent returns false for
        // the gesture.
        tipsView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.tipsTouchEvent(p0, p1);
            }
        });
        // The country chooser has no field on the target; only the binding holds it, so that
        // unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.choice_country, "method 'choiceCountry'");
        chooseCountryView = view;
        chooseCountryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.choiceCountry();
            }
        });

        // The link color is resolved once here through the context's resources and theme; it is a
        // plain int, so unbind has nothing to clear for it.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        target.textLink = Utils.getColor(res, theme, R.color.text_link);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.phoneV = null;
        target.phoneClearV = null;
        target.codeV = null;
        target.codeClearV = null;
        target.codeGetV = null;
        target.passwordV = null;
        target.passwordClearV = null;
        target.changePasswordIcon = null;
        target.changePasswordText = null;
        target.changePasswordV = null;
        target.newPassword = null;
        target.newPasswordClear = null;
        target.passwordBox = null;
        target.countryV = null;
        target.regionV = null;
        target.layoutV = null;
        target.tipsV = null;

        ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
        phoneTextWatcher = null;
        phoneView = null;
        phoneClearView.setOnClickListener(null);
        phoneClearView = null;
        ((TextView) codeView).removeTextChangedListener(codeTextWatcher);
        codeTextWatcher = null;
        codeView = null;
        codeClearView.setOnClickListener(null);
        codeClearView = null;
        codeGetView.setOnClickListener(null);
        codeGetView = null;
        ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
        passwordTextWatcher = null;
        passwordView = null;
        passwordClearView.setOnClickListener(null);
        passwordClearView = null;
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;
        ((TextView) newPasswordView).removeTextChangedListener(newPasswordTextWatcher);
        newPasswordTextWatcher = null;
        newPasswordView = null;
        newPasswordClearView.setOnClickListener(null);
        newPasswordClearView = null;
        tipsView.setOnLongClickListener(null);
        tipsView.setOnTouchListener(null);
        tipsView = null;
        chooseCountryView.setOnClickListener(null);
        chooseCountryView = null;

        // Clearing target last makes the null check at the top reject any later call.
        this.target = null;
    }
}
