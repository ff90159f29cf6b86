/*
 * Screen for logging in with a phone number and an SMS code, with the area code taken from a
 * country list held in SiteConfig. Asking for a code posts the area code and phone number. On
 * success, a 60-second countdown locks the code button; a refusal that needs a picture captcha
 * opens PicCaptchaWindow, and the event-bus listener registered in onResume calls codeGet again.
 * The login button sends phone and code through UserApi and finishes the screen on success. The
 * isCodeGetting flag and the LoadingIcon state keep repeat taps from sending a second request.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicCaptchaWindow;

@SchemeName("phoneBind")
public class PhoneBindActivity extends MagBaseActivity {



    @Inject
    EventBus bus;

    @BindView(R.id.phone)
    EditText   phoneV;
    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView  phoneClearV;
    @BindView(R.id.code)
    EditText   codeV;
    @BindView(R.id.code_clear)
    @ClickAlpha
    ImageView  codeClearV;

    @BindView(R.id.login)
    @ClickAlpha
    RelativeLayout loginV;
    @BindView(R.id.login_icon)
    ImageView      loginIcon;
    @BindView(R.id.login_text)
    TextView       loginText;
    /**
     * Built in onCreate around loginIcon; its loading state doubles as the guard against a second
     * login request.
     */
    LoadingIcon loadingIcon;

    @BindView(R.id.code_get)
    @ClickAlpha
    TextView codeGetV;

    @BindView(R.id.layout)
    View layoutV;

    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;

    /**
     * Parsed from SiteConfig.countryCode, and each entry is read for its "country" and "code"
     * strings. It may be null, and the code treats null like an empty list.
     */
    JSONArray country;

    /**
     * True from the moment a code request is sent until the request fails, is refused, or the
     * countdown ends; while it is true, codeGet does nothing.
     */
    boolean isCodeGetting = false;

    @Extra
    String key;
    @Extra
    String value;

    @Extra
    String type;
    private static final int country_choice  = 8;

    public static final String type_account = "account";
    public static final String type_wx      = "wx";
    public static final String type_qq      = "qq";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_bind_activity);
        setTitle("绑定手机号");
        // Relies on loginIcon being bound once setContentView has returned.
        loadingIcon = new LoadingIcon(loginIcon);
        // Run once by hand so the clear buttons and login text match the fields' starting text.
        // For example, with both fields empty the clear buttons are gone and the login text sits
        // at 0.6 alpha.
        onTextChanged();
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // With zero or one configured country there is nothing to choose, so the chooser row is
        // hidden. With exactly one, the first entry is still written to countryV and regionV
        // below.
        if (country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }

        if (country != null && country.size() > 0) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
        // Drops any pending "pic_captcha_success" events before onResume registers the listener
        // that answers them with codeGet.
        bus.clearEvents("pic_captcha_success");
    }


    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        Intent it = new Intent();
        it.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(it, country_choice);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the chooser started with country_choice updates the
        // labels; a cancel leaves the previous choice.
        if (Activity.RESULT_OK == resultCode && country_choice == requestCode) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }


    @OnClick(R.id.login)
    public void onLogin(View view) {
        // A running LoadingIcon means a login request is still out, so the tap is ignored.
        if (loadingIcon.isLoading()) {
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Loading starts only after both checks pass. Both callbacks stop it, and a successful
        // login also finishes the activity.
        loadingIcon.loading();
        new UserApi(getActivity()).loginByPhone(phone,code,"",new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                finish();
            }
        });
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        if (isCodeGetting) {
            return;
        }
        String region = "";
        // With several countries the user's chosen area code is sent; with one, the configured
        // code must be non-empty. With no country configured the area code is sent as an empty string.
        if(country != null && country.size() > 0) {
            if (country.size() > 1) {
                region = regionV.getText().toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                region = country.getJSONObject(0).getString("code");
                if (TextUtils.isEmpty(region)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Set before the post, so a second tap while the request is in flight returns at the top.
        isCodeGetting = true;
        Net net = Net.url("https://app.example/mag/user/v1/user/phoneLoginCode");
        net.param("country_code",region);
        net.param("phone",phoneV.getText().toString());
        net.post(new Task<Result>() {
          @Override
          public void onError() {
            super.onError();
            isCodeGetting = false;
          }

          @Override
          public void onResult(Result result) {
            // isCodeGetting, set when the request goes out, is reset by a refusal or by the end
            // of the countdown.
            if (result.success()) {
              codeTime();
              isCodeGetting = true;
            } else {
              isCodeGetting = false;
              // When the server answers with LoginActivity.need_pic_code, the captcha window is
              // shown instead of the countdown.
              if (LoginActivity.need_pic_code.equals(result.code())) {
                new PicCaptchaWindow(getActivity()).show();
              }
            }
          }
        });

    }

    /**
     * Counts down on a worker thread. Iteration i sends 60 - i with what 1, so the button reads
     * 60, 59 ... 1 at one-second steps, about a minute in all. An interrupted sleep is swallowed
     * and the loop just moves on. Any doInUI call with a what other than 1 clears isCodeGetting
     * and restores the button label.
     */
    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {

            @Override
            public void doInBackground() {
                super.doInBackground();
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
                super.doInUI(data, what);
                if (what == 1) {
                    codeGetV.setText(data + "s后重新获取");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                }
            }
        });
    }

    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        // Example: with phone "138" and an empty code, the phone clear button shows, the code one
        // hides, and the login text stays at 0.6 alpha. It reaches 1 only when both fields have
        // text.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
        ViewHelper.setAlpha(loginText, TextUtils.isEmpty(phoneV.getText().toString())
                || TextUtils.isEmpty(codeV.getText().toString()) ? 0.6f : 1f);

    }

    // empties the input field that sits next to the tapped clear button
    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View view) {
        ((EditText) ((ViewGroup) view.getParent()).getChildAt(1)).setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered under the class's simple name on every resume and removed under the same name
        // in onStop, so a captcha success retries codeGet only between onResume and onStop.
        bus.registerListener("pic_captcha_success", this.getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", this.getClass().getSimpleName());
    }
}
