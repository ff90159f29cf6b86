/*
 * Turns each way of logging in into a server request and sends every successful answer through
 * loginSuccess, which has UserApi store the session and then fires the bus event. A failed
 * password login is steered by its answer code: one code opens RegisterPhoneActivity in bind mode
 * with the typed credentials, and need_pic_code reveals the picture-code row, whose content is
 * then sent with later attempts. QQ and WeChat share socialLogin and differ only in platform, tag
 * and endpoint. The device id from UTDevice both labels the quick-login tip and names the account
 * in fastLogin.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.view.ViewHelper;
import com.ta.utdid2.device.UTDevice;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;

import java.util.Map;

/**
 * The login screen: account and password (with a picture code once the server asks for one),
 * QQ / WeChat / QQ Connect / phone / device quick login, and the way to a forgotten password.
 * Any login that succeeds, here or on a screen opened from here, fires "loginSuccess", which
 * closes this screen.
 */
public class LoginActivity extends MagBaseActivity {

    /** The server's answer when the account must type the picture code first. */
    static final String need_pic_code = "1008";
    /** The server's answer when no account owns the QQ / WeChat id yet. */
    static final String no_user = "1006";

    EditText nameV;
    View nameClearV;
    EditText passwordV;
    View passwordClearV;
    TextView passwordShowOrHide;
    View loginV;
    ImageView loginIcon;
    TextView loginText;
    View qqLoginV;
    View wxLoginV;
    View phoneLoginV;
    View forgetV;
    EditText codeV;
    FrescoImageView piccodeV;
    View codelayoutlineV;
    /**
     * The picture-code row; its visibility is the flag onLogin reads to decide whether to send
     * security_code, so hiding it again would stop the code from being sent.
     */
    View codelayooutV;
    LinearLayout fastLogin;
    TextView fastTipsV;

    /**
     * Sent as account_type and passed on to the phone and bind screens; it may be null when the
     * caller gave none, hence the empty-string fallbacks below.
     */
    @Extra
    String accountType;
    @Inject
    EventBus bus;

    /**
     * Spins on loginIcon while a password login is in flight; onLogin returns early while it
     * reports loading, so repeated taps send one request.
     */
    LoadingIcon loadingIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        loadingIcon = new LoadingIcon(loginIcon);
        // Run once here so the clear buttons and the dimmed login label match the fields before
        // anything is typed.
        onTextChanged();
        codelayooutV.setVisibility(View.GONE);
        codelayoutlineV.setVisibility(View.GONE);
        bus.clearEvents("loginSuccess");
        // Registered under the class's simple name, the same key onDestroy uses to unregister.
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
        // Asks about this device's id without a progress dialog; a name in the answer makes the
        // tip offer that account, an empty one offers to register one, and a failed check leaves
        // the tip as it was.
        Net net = Net.url("http://app.example/plugin/user/user/checkDeviceStatus?device=" + UTDevice.getUtdid(this));
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    String name = result.getData().getString("name");
                    fastTipsV.setText(TextUtils.isEmpty(name) ? "本机一键注册并登录" : "本机账号 " + name + " 一键登录");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
    }

    /**
     * Shows each clear button only while its field has text and dims the login label to 0.6 alpha
     * until both fields are filled; it changes looks only, so onLogin still checks the fields
     * itself.
     */
    public void onTextChanged() {
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(nameV.getText().toString()) || TextUtils.isEmpty(passwordV.getText().toString()) ? 0.6f : 1f);
    }

    /**
     * Depends on the layout: the clicked view's parent must hold the EditText as its child at
     * index 1, or the cast fails.
     */
    public void onClear(View v) {
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }

    /**
     * The button's own label is the state: while it reads the show text, the password turns to
     * plain text and the label flips to the hide text; any other label masks the password again.
     */
    public void setPasswordShowOrHide(View v) {
        TextView showV = (TextView) v;
        if ("显示".equals(showV.getText())) {
            showV.setText("隐藏");
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            showV.setText("显示");
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Puts the cursor back at the end of the password after the transformation changes.
        passwordV.setSelection(passwordV.length());
    }

    public void onLogin(View view) {
        if (loadingIcon.isLoading()) {
            return;
        }
        final String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        final String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        Net net = Net.url("https://app.example/mag/user/v1/user/login");
        net.param("account", name);
        net.param("password", password);
        net.param("account_type", accountType);
        // The picture code is sent only once the row is shown, that is after a need_pic_code
        // answer.
        if (codelayooutV.getVisibility() == View.VISIBLE) {
            net.param("security_code", codeV.getText().toString());
        }
        // Hands the icon to the request; its loading state is what the guard at the top of onLogin
        // reads.
        net.loading(loadingIcon);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                    return;
                }
                // Every failure shows the server's message first, whatever its code.
                showToast(result.msg());
                if ("1004".equals(result.code())) {
                    // An account without a phone binds one by SMS code before it logs in.
                    Intent it = new Intent(getActivity(), RegisterPhoneActivity.class);
                    it.putExtra("type", "bind");
                    it.putExtra("account", name);
                    it.putExtra("password", password);
                    it.putExtra("accountType", accountType == null ? "" : accountType);
                    startActivity(it);
                } else if (need_pic_code.equals(result.code())) {
                    codelayooutV.setVisibility(View.VISIBLE);
                    codelayoutlineV.setVisibility(View.VISIBLE);
                    // Clears the old entry and loads a fresh picture, so the next attempt carries
                    // a code for the new image.
                    codeV.setText("");
                    refreshCode();
                }
            }
        });
    }

    /**
     * The session is stored before the event fires, so listeners that close screens or read
     * UserPreference see the new login.
     */
    void loginSuccess(Result result) {
        new UserApi(getActivity()).loginSuccess(result);
        bus.fireEvent("loginSuccess");
    }

    public void refreshCode() {
        // The timestamp makes the address differ on every call, so the image loader fetches a new
        // picture each time.
        piccodeV.loadView("http://app.example/captcha?time=" + System.currentTimeMillis(), R.color.login_piccode_bg);
    }

    public void onQQLogin(View view) {
        socialLogin(SHARE_MEDIA.QQ, "qq", "https://app.example/mag/user/v1/user/qqLogin");
    }

    public void onWxLogin(View view) {
        socialLogin(SHARE_MEDIA.WEIXIN, "wx", "https://app.example/mag/user/v1/user/wxLogin");
    }

    /** Signs in with the platform, then logs in with its id; an id no account owns goes on to register a phone for it. */
    void socialLogin(SHARE_MEDIA platform, final String qqWx, final String url) {
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A missing map or empty openid counts as a failed authorisation; access_token is
                // sent as read, even if absent.
                if (data == null || TextUtils.isEmpty(data.get("openid"))) {
                    showToast("授权失败,请重新授权");
                    return;
                }
                final String openid = data.get("openid");
                final String accessToken = data.get("access_token");
                Net net = Net.url(url);
                net.param("openid", openid);
                net.param("access_token", accessToken);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            loginSuccess(result);
                        } else if (no_user.equals(result.code())) {
                            Intent it = new Intent(getActivity(), RegisterPhoneActivity.class);
                            it.putExtra("type", "social");
                            it.putExtra("qqWx", qqWx);
                            it.putExtra("openid", openid);
                            it.putExtra("accessToken", accessToken);
                            startActivity(it);
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("授权失败,请重新授权");
            }

            // Cancelling the authorisation shows nothing and leaves the screen as it is.
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /** QQ Connect logs in on the site's web page, when the site has it. */
    public void qqConnectLogin(View view) {
        // The check answer decides whether QQ Connect is offered; only on success is the web login
        // page opened, otherwise the server's message is shown.
        Net.url("http://app.example/mag/user/v1/user/loginByQQConnectCheck").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Intent it = new Intent(getActivity(), CommonWebActivity.class);
                    it.putExtra("url", "http://app.example/mag/user/v1/user/loginByQQConnectJump");
                    startActivity(it);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    public void toPhoneLogin() {
        Intent it = new Intent(this, PhoneLoginActivity.class);
        // The fallback keeps the extra present even when no account type was given.
        it.putExtra("accountType", accountType == null ? "" : accountType);
        startActivity(it);
    }

    public void toForget(View view) {
        Intent it = new Intent(this, ChangePasswordActivity.class);
        it.putExtra("fromWhere", "forget");
        startActivity(it);
    }

    /** Logs in with this device's account, made on its first quick login. */
    public void fastLogin() {
        // The same device id as the check in onCreate; a success stores the session like any other
        // login.
        Net net = Net.url("https://app.example/plugin/user/user/deviceLogin?device=" + UTDevice.getUtdid(this));
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }
}
