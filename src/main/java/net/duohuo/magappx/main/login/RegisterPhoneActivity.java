/*
 * One screen serves three flows chosen by type; any value other than "bind" or "social", including
 * none, means plain registration. codeGet asks the server for an SMS code and codeTime counts down
 * 60 seconds before another may be asked, with isCodeGetting as the flag both set and clear.
 * onLogin then either logs in and binds through UserApi.loginAndBindPhone, or registers, stores
 * the session and, in social mode, binds the QQ or WeChat id, before loggedIn fires
 * "loginSuccess". The dialling code sent with the SMS request comes from the site config or from
 * CountryChoiceActivity.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;

/**
 * Registers an account by phone and SMS code (with the picture code), or proves a phone for an
 * account that has none (type "bind": account and password given) or for a QQ / WeChat id that no
 * account owns yet (type "social": qqWx, openid and accessToken given), then logs in.
 */
public class RegisterPhoneActivity extends MagBaseActivity {

    EditText phoneV;
    ImageView phoneClearV;
    EditText codeV;
    ImageView codeClearV;
    TextView codeGetV;
    ImageView loginIcon;
    TextView loginText;
    RelativeLayout loginV;
    EditText pcodeV;
    FrescoImageView piccodeV;
    View codelayoutlineV;
    View codelayooutV;
    View choiceCoutryV;
    View layoutV;
    TextView countryV;
    TextView regionV;
    LinearLayout registerTextLine;
    LinearLayout bindTextLine;

    @Extra
    String type;
    @Extra
    String qqWx;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra
    String account;
    @Extra
    String password;
    @Extra
    String accountType;
    @Extra
    String name;
    @Extra
    String heardUrl;
    @Inject
    EventBus bus;

    LoadingIcon loadingIcon;
    JSONArray country;
    boolean isCodeGetting = false;
    private static final int country_choice = 6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        boolean register = !"bind".equals(type) && !"social".equals(type);
        setTitle(register ? "注册" : "绑定手机号");
        registerTextLine.setVisibility(register ? View.VISIBLE : View.GONE);
        // The text line about binding to an existing account applies only to a social id, so it
        // shows only then.
        bindTextLine.setVisibility("social".equals(type) ? View.VISIBLE : View.GONE);
        // The picture-code row starts visible only when registering; bind and social modes show it
        // later if the server asks for it.
        codelayooutV.setVisibility(register ? View.VISIBLE : View.GONE);
        codelayoutlineV.setVisibility(register ? View.VISIBLE : View.GONE);
        if (register) {
            refreshCode();
        }
        loadingIcon = new LoadingIcon(loginIcon);
        onTextChanged();
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // With one country or none there is nothing to choose, so the chooser row is hidden; a
        // single entry still becomes the default below.
        if (country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }
        if (country != null && country.size() > 0) {
            // The first entry is the default until a choice comes back from CountryChoiceActivity;
            // with an empty list both views keep their layout text.
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
    }

    public void onTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
        // Dims the button label until both the phone and the SMS code are typed.
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(phoneV.getText().toString()) || TextUtils.isEmpty(codeV.getText().toString()) ? 0.6f : 1f);
    }

    /**
     * The clicked view's parent must hold the EditText as its child at index 1, or the cast fails.
     */
    public void onClear(View v) {
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }

    public void refreshCode() {
        piccodeV.loadView("http://app.example/captcha?time=" + System.currentTimeMillis(), R.color.login_piccode_bg);
    }

    public void choiceCountry() {
        // country_choice tags the request so onActivityResult can pick out this answer.
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer replaces the shown country and code; backing out keeps the
        // previous choice.
        if (resultCode == RESULT_OK && requestCode == country_choice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }

    public void codeGet() {
        // Blocks new requests from the moment one is sent until it fails or the countdown frees
        // the button.
        if (isCodeGetting) {
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        Net net = Net.url("https://app.example/mag/user/v1/user/registerPhoneCode");
        // regionV holds the dialling code, from the first config entry or the chosen country.
        net.param("country_code", regionV.getText().toString());
        net.param("phone", phone);
        // pcode is sent only while the picture-code row is visible.
        if (codelayooutV.getVisibility() == View.VISIBLE) {
            net.param("pcode", pcodeV.getText().toString());
        }
        isCodeGetting = true;
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Success leaves isCodeGetting set; codeTime clears it when its countdown ends.
                if (result.success()) {
                    codeTime();
                    codeV.requestFocus();
                } else {
                    isCodeGetting = false;
                    showToast(result.msg());
                    // need_pic_code reveals the picture row; whenever the row is visible, a
                    // failure loads a fresh picture so the next attempt is made against a new one.
                    if (LoginActivity.need_pic_code.equals(result.code())) {
                        codelayooutV.setVisibility(View.VISIBLE);
                        codelayoutlineV.setVisibility(View.VISIBLE);
                    }
                    if (codelayooutV.getVisibility() == View.VISIBLE) {
                        refreshCode();
                    }
                }
            }

            @Override
            public void onError() {
                isCodeGetting = false;
            }
        });
    }

    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                // Sends 60, 59 and so on down to 1 with what 1, one per second, so the label reads
                // 60s first and 1s last.
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void doInUI(Object data, Integer what) {
                if (what == 1) {
                    codeGetV.setText(data + "s后重新获取");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                }
            }
        });
    }

    public void onLogin(View view) {
        if (loadingIcon.isLoading()) {
            return;
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Started before the branch, so the bind path, which goes through UserApi without the
        // icon, also shows it; its callbacks stop it.
        loadingIcon.loading();
        final UserApi api = new UserApi(getActivity());
        // Bind mode logs the password account in and binds the phone in one request, with the SMS
        // code proving the phone.
        if ("bind".equals(type)) {
            api.loginAndBindPhone(account, password, phone, code, accountType, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    loggedIn();
                }

                @Override
                public void onLoginFail() {
                    loadingIcon.stopLoading();
                }
            });
            return;
        }
        Net net = Net.url("https://app.example/mag/user/v1/user/register");
        net.param("phone", phone);
        net.param("code", code);
        // name and head come from the extras and may be absent.
        net.param("name", name);
        net.param("head", heardUrl);
        net.loading(loadingIcon);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // The session is stored before any bind, since bindQQ and bindWx act on the
                // logged-in account.
                api.loginSuccess(result);
                if (!"social".equals(type)) {
                    loggedIn();
                    return;
                }
                // loggedIn runs from onResult whatever the bind answer says, so a failed bind
                // still completes the registration.
                Task<Result> bound = new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        loggedIn();
                    }
                };
                // Any qqWx other than "qq" binds WeChat.
                if ("qq".equals(qqWx)) {
                    api.bindQQ(openid, accessToken, bound);
                } else {
                    api.bindWx(openid, accessToken, bound);
                }
            }
        });
    }

    /**
     * Stops the icon, lets listeners such as LoginActivity close, then closes this screen.
     */
    void loggedIn() {
        loadingIcon.stopLoading();
        bus.fireEvent("loginSuccess");
        finish();
    }

    /** to_apply opens the user agreement; phone_login binds the QQ / WeChat id to an existing account instead. */
    public void onClick(View view) {
        if (view.getId() == R.id.to_apply) {
            Intent it = new Intent(this, CommonWebActivity.class);
            it.putExtra("url", "http://app.example/mag/user/v1/user/userAgreement");
            startActivity(it);
        } else {
            // Any view other than to_apply is treated as the phone_login link.
            Intent it = new Intent(this, LoginAndBindActivity.class);
            it.putExtra("qqWx", qqWx);
            it.putExtra("openid", openid);
            it.putExtra("accessToken", accessToken);
            startActivity(it);
            finish();
        }
    }
}
