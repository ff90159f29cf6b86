/*
 * Drives phone-number login by SMS code. onCreate sets up the layout, the loading icon and the
 * country list from SiteConfig. codeGet posts the code request, and codeTime runs a 60-second
 * countdown that shares isCodeGetting with it. onLogin sends phone, code and accountType through
 * UserApi and returns to IndexTabActivity on success. A picture-captcha refusal opens
 * PicCaptchaWindow, and the pic_captcha_success event, listened for between onResume and onStop,
 * calls codeGet again.
 */
package net.duohuo.magappx.main.login;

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
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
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
import net.duohuo.magappx.main.IndexTabActivity;

public class PhoneLoginActivity extends MagBaseActivity {

    @BindView(R.id.phone)
    EditText phoneV;

    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;

    @BindView(R.id.code)
    EditText codeV;

    @BindView(R.id.code_clear)
    @ClickAlpha
    ImageView codeClearV;

    @BindView(R.id.code_get)
    @ClickAlpha
    TextView codeGetV;

    @BindView(R.id.login_icon)
    ImageView loginIcon;

    @BindView(R.id.login_text)
    TextView loginText;

    @BindView(R.id.login)
    @ClickAlpha
    RelativeLayout loginV;

    /**
     * Wraps loginIcon; its loading state also serves as the guard against a second login request
     * while one is running.
     */
    LoadingIcon loadingIcon;

    @Inject
    EventBus bus;

    /**
     * True from a code send until a refusal or the countdown's end; while true, codeGet sends
     * nothing.
     */
    boolean isCodeGetting = false;

    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    /**
     * Parsed list of country entries, each read for its country and code keys; its size decides
     * whether the user picks a code or the first entry is used.
     */
    JSONArray country;
    /**
     * Request code shared by choiceCountry and onActivityResult to match the chooser's reply.
     */
    private static final int country_choice = 5;
    @BindView(R.id.layout)
    View layoutV;
    @Extra
    String accountType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_phone_activity);
        setTitle(getResources().getString(R.string.sms_login));
        loadingIcon = new LoadingIcon(loginIcon);
        // Called once by hand so the clear icons and the login alpha match the empty fields before
        // any edit.
        onTextChanged();

        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // With no parsed list or just one entry, the country chooser layout is hidden.
        if (country != null && country.size() > 1) {
        } else {
            layoutV.setVisibility(View.GONE);
        }
        // The first entry prefills the display, so with several entries it stays the default until
        // the user chooses.
        if (country != null && country.size() > 0) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }

        // Clears stored pic_captcha_success events before this screen's listener is registered in
        // onResume.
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
        if (resultCode == RESULT_OK) {
            if (requestCode == country_choice) {
                // Only results for country_choice with RESULT_OK reach here, so a cancelled
                // chooser leaves the current country and code in place.
                countryV.setText(data.getStringExtra("country"));
                regionV.setText(data.getStringExtra("region"));
            }
        }
    }

    @OnClick(R.id.login)
    public void onLogin(View view) {
        // While a request is in flight, further taps do nothing until a callback calls
        // stopLoading.
        if (loadingIcon.isLoading()) {
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            this.showToast("请输入手机号");
            return;
        }
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            this.showToast("请输入验证码");
            return;
        }
        loadingIcon.loading();
        // Both callbacks stop the loading icon, so after a failure a later tap can try again.
        new UserApi(getActivity()).loginByPhone(phone, code, accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                finish();
            }
        });
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        // The code sent depends on the list size: a null or empty list sends an empty
        // country_code, more than one entry uses the user-chosen regionV text, and exactly one
        // uses the config's first code. For example, one entry with an empty code shows a toast
        // and returns before isCodeGetting is touched.
        String country_code = "";
        if (country != null && country.size() > 0) {
            if (country.size() > 1) {
                country_code = regionV.getText().toString();
                if (TextUtils.isEmpty(country_code)) {
                    this.showToast("请输入区号");
                    return;
                }
            } else {

                country_code = country.getJSONObject(0).getString("code");
                if (TextUtils.isEmpty(country_code)) {
                    this.showToast("请检查后台配置");
                    return;
                }
            }
        }
        if (!isCodeGetting) {
            // Set before the request goes out, so taps made during the network call are ignored
            // too.
            isCodeGetting = true;
            Net request = Net.url("https://app.example/mag/user/v1/user/registerPhoneCode");
            request.param("country_code", country_code);
            request.param("phone", phoneV.getText().toString());
            request.post(new Task<Result>() {
                @Override
                public void onError() {
                    super.onError();
                    isCodeGetting = false;
                }

                @Override
                public void onResult(Result result) {
                    // The flag, set when the request goes out, is cleared on a refusal, so a failed
                    // send leaves the button free for another try.
                    if (result.success()) {
                        // The flag is already true here, so the background chosen below is
                        // light_round on each success.
                        codeTime();
                        isCodeGetting = true;
                        codeGetV.setBackgroundResource(isCodeGetting ? R.drawable.light_round : R.drawable.btn_round_link_n);
                        codeV.requestFocus();
                    } else {
                        isCodeGetting = false;
                        // When the refusal code equals LoginActivity.need_pic_code, the captcha
                        // window opens; its success event leads back into codeGet through the
                        // listener registered in onResume.
                        if (LoginActivity.need_pic_code.equals(result.code())) {
                            new PicCaptchaWindow(getActivity()).show();
                        }
                    }
                }
            });
        }
    }

    public void codeTime() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {

            @Override
            public void doInBackground() {
                super.doInBackground();
                // Transfers 60, 59 and so on down to 1, one per second; a swallowed interruption
                // just reaches the next tick sooner.
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void doInUI(Object transferData, Integer type) {
                super.doInUI(transferData, type);
                // Type 1 carries the remaining seconds; any other type resets the flag, label and
                // background, and the loop above sends only type 1.
                if (type == 1) {
                    codeGetV.setText(transferData + "s后重新获取");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                    codeGetV.setBackgroundResource(isCodeGetting ? R.drawable.light_round : R.drawable.btn_round_link_n);
                }
            }
        });
    }

    @OnTextChanged({R.id.phone, R.id.code})
    public void onTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
        // The login text only dims to 0.6 when a field is empty; the button stays clickable, and
        // onLogin does the refusing.
        boolean bothFilled = !TextUtils.isEmpty(phoneV.getText().toString()) && !TextUtils.isEmpty(codeV.getText().toString());
        ViewHelper.setAlpha(loginText,
                bothFilled ? 1 : 0.6f);
    }

    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View v) {
        // Relies on the layout putting the EditText at index 1 of the clear icon's parent, which
        // lets one handler serve both clear icons.
        EditText edit = (EditText) ((ViewGroup) v.getParent()).getChildAt(1);
        // Clearing the text fires the field's watcher, which then hides this clear icon again.
        edit.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keyed by the simple class name and removed in onStop, so a captcha success re-runs
        // codeGet only while this screen is started.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Repeats the code request with the same country and flag checks, now that the
                // captcha is passed.
                codeGet();
                return super.doInUI(event);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }

}
