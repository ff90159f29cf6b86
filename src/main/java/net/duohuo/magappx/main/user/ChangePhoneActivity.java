/*
 * Lets a user bind or replace the phone number on their account: they type a phone number, request
 * an SMS code with an area code, then submit both to the bindPhone endpoint. The area-code list
 * comes from SiteConfig.countryCode, and its size decides whether the country picker is shown and
 * where codeGet takes the area code from. isCodeGetting and the codeTime countdown together keep a
 * second code request from starting while one is pending or counting down. A failed code request
 * can open PicCaptchaWindow, and the pic_captcha_success listener registered in onResume then
 * calls codeGet again.
 */
package net.duohuo.magappx.main.user;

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
import net.duohuo.magappx.common.util.FormUtil;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.magappx.main.login.CountryChoiceActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("phoneToBind")
public class ChangePhoneActivity extends MagBaseActivity {

    @BindView(R.id.phone)
    EditText phoneV;
    @BindView(R.id.phone_clear)
    ImageView phoneClearV;
    @BindView(R.id.code)
    EditText codeV;
    @BindView(R.id.code_clear)
    ImageView codeClearV;
    @BindView(R.id.code_get)
    TextView codeGetV;
    @BindView(R.id.change_phone_icon)
    ImageView changePhoneIcon;
    @BindView(R.id.change_phone_text)
    TextView changePhoneText;
    @BindView(R.id.change_phone)
    RelativeLayout changePhone;

    @Extra
    String code;

    @Inject
    EventBus bus;
    @BindView(R.id.country)
    TextView countryV;
    @BindView(R.id.region)
    TextView regionV;
    @BindView(R.id.layout)
    View layoutV;

    LoadingIcon loadingIcon;

    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);

        loadingIcon = new LoadingIcon(changePhoneIcon);
        setTitle("更换手机号");
        // A non-empty code only changes the title and button label to the bind wording; the submit
        // flow stays the same.
        if(!TextUtils.isEmpty(code)){
            setTitle("绑定手机");
            changePhoneText.setText("绑定");
        }
        // Called once by hand because the bound text watchers fire only on later edits, so the
        // clear icons and button alpha need their initial state set here.
        onTextChanged();
        //国家区号
        SiteConfig siteConfig =Ioc.get(SiteConfig.class);
        // The parsed list is kept in the country field for codeGet. With zero or one entry the
        // picker row is hidden, and with exactly one entry codeGet reads the code from the config,
        // not from regionV.
        country = JSON.parseArray(siteConfig.countryCode);
        if(country==null || country.size()<=1){
            layoutV.setVisibility(View.GONE);
        }

        // The first entry is always shown as the default, even when the row is hidden, so regionV
        // still holds a value.
        if(country!=null && country.size()>0){
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }

        // Runs before onResume registers the pic_captcha_success listener.
        bus.clearEvents("pic_captcha_success");
    }

    @OnClick(R.id.choice_country)
    public  void choiceCountry(){
        Intent it = new Intent();
        it.setClass(this,CountryChoiceActivity.class);
        // country_choice (7) is the request code that onActivityResult checks before copying the
        // picked country and region.
        startActivityForResult(it,country_choice);
    }

    private static final int country_choice=7;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK && requestCode ==country_choice){
            String country = data.getStringExtra("country");
            String region = data.getStringExtra("region");
            countryV.setText(country);
            regionV.setText(region);
        }
    }

    @OnClick(R.id.change_phone)
    public void onChangePhone(View v) {
        // request.loading(loadingIcon) below puts the icon in its loading state, so this check
        // drops taps while a bind request is still running.
        if (loadingIcon.isLoading()) {
            return;
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // This local is the typed SMS code and shadows the code field.
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        Net request = Net.url("https://app.example/mag/user/v1/User/bindPhone");
        request.param("phone", phone);
        request.param("code", code);
        request.loading(loadingIcon);
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Nothing is done on failure in this callback. On success the phone is stored in
                // UserPreference and committed.
                if (result.success()) {
                    UserPreference preference = Ioc.get(UserPreference.class);
                    preference.setPhone(phone);
                    // Reads the intent's code extra directly, not the field. When it is "1004" the
                    // caller receives the new phone in the RESULT_OK intent.
                    if("1004".equals(ChangePhoneActivity.this.getIntent().getStringExtra("code"))){
                        Intent it = new Intent();
                        it.putExtra("phone",phone);
                        getActivity().setResult(RESULT_OK,it);
                    }
                    // commit runs after setPhone so the new number is written out before the
                    // activity finishes.
                    preference.commit();
                    showToast("绑定手机号成功");
                    finish();
                }
            }
        });
    }

    /**
     * True from the code request until the 60-second countdown ends, so further taps do not send
     * another code request.
     */
    boolean isCodeGetting = false;
    @OnClick(R.id.code_get)
    public void codeGet() {
        // Stays empty when the country list is null or empty, and the request then sends an empty
        // country_code.
        String areaCode="";
        //存在国家区号
        if(country!=null && country.size()>0){
            //不只一个区号都展示
            if(country.size()>1){
                areaCode=regionV.getText().toString();
                if(TextUtils.isEmpty(areaCode)){
                    showToast("请输入区号");
                    return;
                }
            //只有一个区号，取配置中的区号
            }else{
                areaCode=country.getJSONObject(0).getString("code");
                if(TextUtils.isEmpty(areaCode)){
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Checked only after the inputs pass validation, so a tap with a missing phone only shows
        // a toast and leaves the flag unchanged.
        if (isCodeGetting) {
            return;
        }
        isCodeGetting = true;

        Net request = Net.url("https://app.example/mag/user/v1/User/bindPhoneCode");
        request.param("country_code",areaCode);
        request.param("phone", phoneV.getText().toString());
        request.post(new Task<Result>() {
            @Override
            public void onError() {
                // A network error clears the flag so the user can tap again.
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    codeTime();
                    // Set before the request already, so a tap made while it is in flight is
                    // blocked too; a refused request leaves the button usable.
                    isCodeGetting = true;
                    // The button shows light_round for the whole countdown, and codeTime switches
                    // it back to btn_round_link_n.
                    codeGetV.setBackgroundResource(isCodeGetting ?
                            R.drawable.light_round : R.drawable.btn_round_link_n);
                } else {
                    isCodeGetting = false;
                    // Only result code "1008" opens the picture captcha; any other failure just
                    // frees the button.
                    if ("1008".equals(result.code())) {
                        new PicCaptchaWindow(getActivity()).show();
                    }
                }
            }
        });
    }

    /**
     * Counts down from 60 to 1 once per second, each update with arg 1; the task's last call, made
     * when the loop ends, carries another arg and resets the button.
     */
    public void codeTime() {
        // The task is bound to this activity. transfer values from the worker thread arrive in
        // doInUI as (data, arg).
        ThreadWorker.execute(new net.duohuo.core.thread.Task(this.getActivity()) {

            @Override
            public void doInBackground() {
                super.doInBackground();
                // i runs from 0 to 59, so transfer sends 60, 59, … 1. Each step sleeps one second,
                // including after 1, so the reset comes about 60 seconds after the first update.
                for (int i = 0; i < 60; i++) {
                    transfer(60 - i, 1);
                    try {
                        Thread.sleep(1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void doInUI(Object data, Integer arg) {
                super.doInUI(data, arg);
                if (arg == 1) {
                    // For example, data 42 gives "42s后重新获取".
                    codeGetV.setText(data + "s后重新获取");
                } else {
                    codeGetV.setText("获取验证码");
                    // Clearing the flag here is what allows the next code request.
                    isCodeGetting = false;
                    codeGetV.setBackgroundResource(isCodeGetting ?
                            R.drawable.light_round : R.drawable.btn_round_link_n);
                }
            }
        });
    }

    @OnTextChanged({R.id.phone,R.id.code})
    public void onTextChanged(){
        // Each clear icon is visible only while its field has text.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
        // Only the label's alpha changes; the button stays clickable, and onChangePhone checks for
        // empty fields on its own.
        ViewHelper.setAlpha(changePhoneText, FormUtil.isNotEmpyt(phoneV,codeV) ? 1 : 0.6f);
    }

    // the input field is the second child of the clear button's parent
    @OnClick({R.id.phone_clear, R.id.code_clear})
    public void onClear(View v) {
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the simple class name, and onStop removes it with the same key.
        // A passed picture captcha then retries codeGet with the current inputs.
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
