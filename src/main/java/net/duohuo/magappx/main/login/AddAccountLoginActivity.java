/*
 * Lets the user add another account by entering an account name and password, which are posted to
 * `API.User.addChildrenAccount`; on success the screen finishes with `RESULT_OK`. `onTextChanged`
 * keeps the two clear buttons and the login label in step with the fields' contents. It runs once
 * in `onCreate` and again on every edit through the generated bindings. `loadingIcon` is the
 * shared busy flag: `onLogin` sets it, and the request callbacks reset it, so only one request is
 * sent at a time.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("addAccountLogin")
public class AddAccountLoginActivity extends MagBaseActivity{
    /**
     * Created in `onCreate` around `loginIcon`. While `isLoading` is true, further login taps are
     * ignored; both `onResult` and `onError` stop it, so a failed request never leaves the button
     * blocked.
     */
    LoadingIcon loadingIcon;
    @Inject
    EventBus bus;
    @Inject
    UserPreference preference;
    @BindView(R.id.login_icon) ImageView loginIcon;
    @BindView(R.id.name) EditText nameV;
    @BindView(R.id.name_clear) @ClickAlpha View nameClearV;
    @BindView(R.id.password) EditText passwordV;
    @BindView(R.id.password_clear) @ClickAlpha View passwordClearV;
    @BindView(R.id.login_text) TextView loginText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account_login);
        setSwipeBackEnable(false);
        setTitle("登录");
        getNavigator().setNaviBackTitle("取消");
        loadingIcon = new LoadingIcon(loginIcon);
        // Applies the same visibility and alpha update the text watchers trigger, so the screen
        // matches whatever text the fields start with.
        onTextChanged();
        nameV.setSelection(nameV.length());
        // Drops any `loginSuccess` events the bus still holds when this screen opens.
        bus.clearEvents("loginSuccess");
    }

    @OnClick(R.id.password_show_or_hide)
    public void setPasswordShowOrHide(View v) {
        TextView showV = (TextView) v;
        // The label's own text is the toggle state. If it reads the first label, the password
        // becomes visible and the label switches; otherwise the password is masked again, so label
        // and masking stay paired.
        if("显示".equals(showV.getText())) {
            showV.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            showV.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the caret back at the end of the password after the transformation changes.
        passwordV.setSelection(passwordV.length());
    }

    @OnClick({R.id.name_clear, R.id.password_clear})
    public void onClear(View v) {
        // Finds the field to clear through the layout: index 1 of the clicked button's parent must
        // be the `EditText`. Reordering that container breaks the cast or clears the wrong view.
        EditText et = (EditText)((ViewGroup)v.getParent()).getChildAt(1);
        et.setText("");
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {
        // Stops a second submit while a request is pending.
        if(loadingIcon.isLoading()) {
            return;
        }
        String name = nameV.getText().toString();
        if(TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        String password = passwordV.getText().toString();
        if(TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        //显示加载动画
        loadingIcon.loading();
        Net request = Net.url(API.User.addChildrenAccount);
        request.param("account", name);
        request.param("password", password);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Stopped before the success check so the loader ends on both outcomes.
                loadingIcon.stopLoading();
                if(result.success()) {//成功
                    // Tells the caller that started this screen for a result that the account was
                    // added.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // A failure shows the message carried in the result; `onError` below only
                    // stops the loader and shows nothing.
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });

    }

    @OnTextChanged(value = {R.id.name, R.id.password}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged() {
        // For example, name "a" and an empty password give: name clear visible, password clear
        // gone, and the login label at alpha 0.6. It is full alpha only when both fields are
        // non-empty.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
        ViewHelper.setAlpha(loginText, (TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString())) ? 0.6f : 1.0f);
    }

    @OnClick(R.id.forget)
    public void toForget(View view) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }
}
