/*
 * Asks the server to text a verification code to the user's stored phone number, then counts down
 * 60 seconds before another request is allowed, then checks the typed code with the server. The
 * area code comes from the site's country list: with more than one entry the user picks one
 * through CountryChoiceActivity, and with exactly one it is used without asking. A refused request
 * with result code "1008" opens a picture captcha, and the "pic_captcha_success" listener
 * registered in onResume then calls codeGet again. A verified code is sent on the event bus as
 * "payVerify" and the screen closes.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.magappx.main.login.CountryChoiceActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("payVerify")
public class PayVerifyActivity extends MagBaseActivity {

    /**
     * Colors resolved at bind time: grey_bg paints the navigation bar, grey_light marks the code
     * button while a request or countdown runs, and text_link marks it as tappable again.
     */
    @BindColor(R.color.grey_bg)
    int grey_bg;
    @BindColor(R.color.grey_light)
    int grey_light;
    @BindColor(R.color.text_link)
    int text_link;


    @BindView(R.id.country_layout)
    View countryLayoutV;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.phone)
    TextView phoneV;
    @BindView(R.id.code_get)
    @ClickAlpha
    TextView codeGetV;
    @BindView(R.id.code)
    TextView codeV;

    @Inject
    EventBus bus;
    @Inject
    UserPreference preference;


    /**
     * Parsed from SiteConfig.countryCode in onCreate; its size decides whether the country picker
     * is shown and where codeGet takes the area code from.
     */
    private JSONArray country;

    /**
     * True from the code request until the 60-second countdown ends (or until the request fails);
     * while true, codeGet returns at once.
     */
    boolean isCodeGetting = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_verify);
        getNavigator().setBackgroundColor(grey_bg);
        getNavigator().hideLineV();
        getNavigator().setIconNaviBackVisible(View.INVISIBLE);
        getNavigator().setNaviBackTitle("关闭");

        setTitle("支付验证");
        phoneV.setText(preference.phone);
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        country = JSON.parseArray(siteConfig.countryCode);
        // The picker appears only for two or more entries; with one entry or none the layout is
        // hidden and the region text stays unset, which is why codeGet reads the code straight
        // from the list in that case.
        if (null != country && country.size() > 1) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        } else {
            countryLayoutV.setVisibility(View.GONE);
        }
        // Clears any pending "pic_captcha_success" events before onResume registers its listener
        // for them.
        bus.clearEvents("pic_captcha_success");

    }
    @OnClick(R.id.choice_country)
    public void choiceCountry() {
        Intent it = new Intent(this, CountryChoiceActivity.class);
        startActivityForResult(it, IntentUtils.code_choice_country);
    }

    @OnClick(R.id.code_get)
    public void codeGet() {
        if (isCodeGetting) {
            return;
        }
        // Stays empty when the country list is null or empty, and the request is then sent with an
        // empty country_code.
        String areaCode = "";
        // Example: with three configured countries the code is whatever the region field shows,
        // first the first entry's code and later the picked one; with one country it is that
        // entry's "code" value.
        if (null != country && country.size() > 0) {
            if (country.size() > 1) {
                areaCode = regionV.getText().toString();
                if (TextUtils.isEmpty(areaCode)) {
                    showToast("请输入区号");
                    return;
                }
            } else {
                areaCode = country.getJSONObject(0).getString("code");
                if (TextUtils.isEmpty(areaCode)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        final String phone = preference.phone;
        if (TextUtils.isEmpty(phone)) {
            showToast("请去绑定手机号");
            return;
        }
        // Set before the request so repeated taps return early while it is in flight.
        isCodeGetting = true;
        Net net = Net.url("https://app.site.example/core/pay/pay/getPhoneCode");
        net.param("country_code", areaCode);
        net.param("phone", phone);

        net.post(new Task<Result>(){
            @Override
            public void onError() {
                super.onError();
                // A failed request, like a refused one, clears the flag and starts no countdown.
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                // On success the countdown starts and the button turns grey_light, since the flag
                // is true at this point.
                if(result.success()){
                    codeTime();
                    isCodeGetting = true;
                    codeGetV.setTextColor(isCodeGetting ? grey_light : text_link);
                    codeV.requestFocus();
                } else {
                    isCodeGetting = false;
                    // Only this result code opens the captcha; once it is solved, the bus event
                    // makes the listener from onResume call codeGet again.
                    if ("1008".equals(result.code())) {
                        new PicCaptchaWindow(getActivity()).show();
                    }
                }
            }
        });

    }

    public void codeTime(){
        // Runs the countdown as a background task; transfer hands each remaining-seconds value to
        // doInUI with what set to 1.
        ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                // i runs from 0 to 59, so the label reads 60s, 59s and so on down to 1s, one
                // second apart.
                for(int i = 0;i < 60;i++){
                    transfer(60 - i,1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e){

                    }
                }

            }

            @Override
            public void doInUI(Object transformData,Integer what) {
                super.doInUI(transformData,what);
                if(what == 1) {
                    codeGetV.setText(transformData + "s后重新获取");
                }else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                    codeGetV.setTextColor(isCodeGetting ? grey_light : text_link);
                }
            }
        });
    }
    @OnClick(R.id.to_pay)
    public void payClick(){
        final String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        Net net = Net.url("https://app.site.example/core/pay/pay/validatePhoneCode");
        net.param("phone_code",code);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Only a successful check fires "payVerify" with the code and closes the screen; a
                // refused code leaves the screen open with no message.
                if(result.success()){
                    Ioc.get(EventBus.class).fireEvent("payVerify",code);
                    PayVerifyActivity.this.finish();
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extras fill the region text that codeGet reads as the area code when the list has
        // several entries.
        if (resultCode == Activity.RESULT_OK && requestCode == IntentUtils.code_choice_country) {
            String country = data.getStringExtra("country");
            String region = data.getStringExtra("region");
            countryV.setText(country);
            regionV.setText(region);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume under the class's simple name and removed under the same key
        // in onStop, so the captcha retry runs only between those two calls.
        bus.registerListener("pic_captcha_success",getClass().getSimpleName(),new OnEventListener() {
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
        bus.unregisterListener("pic_captcha_success",getClass().getSimpleName());
    }


}
