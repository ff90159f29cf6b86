/*
 * Resets a password in three steps. codeGet asks the server to text a code to the phone under the
 * chosen dialling code, codeTime then counts down 60 seconds before another code can be asked for,
 * and onChangePassword sends phone, code and password. On success the screen fires change_pwd and
 * closes. isCodeGetting guards the code button from the request until the countdown ends, and
 * loadingIcon guards the submit button while its request runs.
 */
package net.duohuo.magappx.main.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Sets a new password for the account of a phone, proven by an SMS code: "forget" from the login
 * screens, "change" from account security (the phone is then the logged-in user's). Fires
 * "change_pwd" once the server has it.
 */
public class ChangePasswordActivity extends MagBaseActivity {

    EditText phoneV;
    ImageView phoneClearV;
    EditText codeV;
    ImageView codeClearV;
    TextView codeGetV;
    EditText passwordV;
    ImageView passwordClearV;
    ImageView changePasswordIcon;
    TextView changePasswordText;
    RelativeLayout changePasswordV;
    EditText newPassword;
    ImageView newPasswordClear;
    LinearLayout passwordBox;
    TextView countryV;
    TextView regionV;
    View layoutV;
    TextView tipsV;
    /**
     * Colour the tips text takes while it is pressed.
     */
    int textLink;

    /**
     * Only the value "change" is treated specially, to set the title and prefill the phone; any
     * other value, null included, gives the recovery title.
     */
    @Extra
    String fromWhere;
    @Inject
    EventBus bus;

    LoadingIcon loadingIcon;
    JSONArray country;
    /**
     * True from the moment a code request is sent until it fails or the countdown ends; while it
     * is true, codeGet returns at once.
     */
    boolean isCodeGetting = false;
    private static final int country_choice = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        setTitle("change".equals(fromWhere) ? "修改密码" : "找回密码");
        // The phone is prefilled only for a change and only when the user preference holds one.
        if ("change".equals(fromWhere) && !TextUtils.isEmpty(Ioc.get(UserPreference.class).getPhone())) {
            phoneV.setText(Ioc.get(UserPreference.class).getPhone());
        }
        loadingIcon = new LoadingIcon(changePasswordIcon);
        // Run once so the clear buttons and the submit alpha match the fields, empty or prefilled,
        // before any typing.
        onTextChanged();
        // countryCode is parsed as a JSON array of entries with country and code; the picker row
        // hides when there are fewer than two entries, and the first entry, if there is one, is
        // the default.
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        if (country == null || country.size() <= 1) {
            layoutV.setVisibility(View.GONE);
        }
        if (country != null && country.size() > 0) {
            countryV.setText(country.getJSONObject(0).getString("country"));
            regionV.setText(country.getJSONObject(0).getString("code"));
        }
    }

    public void onTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(TextUtils.isEmpty(codeV.getText().toString()) ? View.GONE : View.VISIBLE);
        passwordClearV.setVisibility(TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
        newPasswordClear.setVisibility(TextUtils.isEmpty(newPassword.getText().toString()) ? View.GONE : View.VISIBLE);
        // The submit text is dimmed to 0.6 until all four fields have text; this changes only its
        // look, and the real checks happen in onChangePassword.
        boolean full = !TextUtils.isEmpty(phoneV.getText().toString()) && !TextUtils.isEmpty(codeV.getText().toString())
                && !TextUtils.isEmpty(passwordV.getText().toString()) && !TextUtils.isEmpty(newPassword.getText().toString());
        ViewHelper.setAlpha(changePasswordText, full ? 1f : 0.6f);
    }

    /**
     * Clears the EditText at index 1 of the button's parent, so each clear button must sit in a
     * group whose second child is its field.
     */
    public void onClear(View v) {
        ((EditText) ((ViewGroup) v.getParent()).getChildAt(1)).setText("");
    }

    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is applied; a cancelled picker keeps the current country and
        // code.
        if (resultCode == RESULT_OK && requestCode == country_choice) {
            countryV.setText(data.getStringExtra("country"));
            regionV.setText(data.getStringExtra("region"));
        }
    }

    public void codeGet() {
        if (isCodeGetting) {
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Set before the request so that repeated taps send one request; it is reset on failure or
        // error, but on success only when the countdown ends.
        isCodeGetting = true;
        Net net = Net.url("https://app.example/mag/user/v1/User/changePswdPhoneCode");
        // The dialling code shown in regionV, either the default or the one picked.
        net.param("country_code", regionV.getText().toString());
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    codeTime();
                    codeV.requestFocus();
                } else {
                    isCodeGetting = false;
                    showToast(result.msg());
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
                // Posts 60, 59 and so on down to 1 to the UI once a second, each with what 1.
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
                // what 1 carries the seconds left; any other what ends the countdown and enables a
                // new request.
                if (what == 1) {
                    codeGetV.setText(data + "s后重新获取");
                } else {
                    isCodeGetting = false;
                    codeGetV.setText("获取验证码");
                }
            }
        });
    }

    public void onChangePassword(View view) {
        // A request that is already running makes further taps do nothing.
        if (loadingIcon.isLoading()) {
            return;
        }
        String phone = phoneV.getText().toString();
        String code = codeV.getText().toString();
        String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入新密码");
            return;
        }
        // Both password fields must match exactly; only the first one is sent.
        if (!password.equals(newPassword.getText().toString())) {
            showToast("两次输入的密码不一致");
            return;
        }
        Net net = Net.url("https://app.example/mag/user/v1/user/changePassword");
        net.param("phone", phone);
        net.param("code", code);
        net.param("password", password);
        // Ties the request to loadingIcon, whose isLoading state the check at the top of this
        // method reads.
        net.loading(loadingIcon);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showToast("密码修改成功");
                    // Listeners get change_pwd before the screen closes.
                    bus.fireEvent("change_pwd");
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /** A long press copies the tips (the service contact) to the clipboard. */
    public boolean tipsLongClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("tips", tipsV.getText()));
        showToast("已复制");
        return true;
    }

    /** The tips show in the link colour while pressed; the touch is not consumed, so the long press still comes. */
    public boolean tipsTouchEvent(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            tipsV.setTextColor(textLink);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            tipsV.setTextColor(getResources().getColor(R.color.login_tips));
        }
        return false;
    }
}
