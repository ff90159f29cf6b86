/*
 * Lets a user who arrived from a QQ or WeChat sign-in link it to an existing account. A name and
 * password login runs first; if the server answers 1004, the response is relabelled
 * need_bind_phone and the screen swaps to a phone and SMS-code panel. That panel's submit
 * validates the code, then logs in with the phone attached. Both paths end in loginSuccess, which
 * records the login, binds the third-party openid and token, fires loginSuccess on the bus and
 * pops back to LoginActivity. SMS requests run a 60-second countdown guarded by isCodeGetting, and
 * a picture-captcha success event retries the request.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

public class LoginAndBindActivity extends MagBaseActivity {

  @BindView(R.id.name)
  EditText nameV;
  @BindView(R.id.name_clear)
  @ClickAlpha
  View nameClearV;
  @BindView(R.id.password)
  EditText passwordV;
  @BindView(R.id.password_clear)
  @ClickAlpha
  View passwordClearV;
  @BindView(R.id.password_show_or_hide)
  @ClickAlpha
  TextView passwordShowOrHide;
  @BindView(R.id.login)
  @ClickAlpha
  View loginV;
  @BindView(R.id.login_icon)
  ImageView loginIcon;
  @BindView(R.id.login_text)
  TextView loginText;

  LoadingIcon loadingIcon;
  @BindView(R.id.phone_clear)
  @ClickAlpha
  ImageView phoneClearV;
  @BindView(R.id.phone)
  EditText phoneV;
  @BindView(R.id.code_get)
  TextView codeGetV;
  @BindView(R.id.code)
  EditText codeV;
  @BindView(R.id.code_clear)
  @ClickAlpha
  ImageView codeClearV;

  @BindView(R.id.layout)
  View layoutV;

  @BindView(R.id.region)
  TextView regionV;

  @BindView(R.id.country)
  TextView countryV;

  /**
   * 键值 qq 表示qq登录
   */
  @Extra(def = "qqWx")
  String qqWx;
  @Extra
  String openid;

  /**
   * 令牌
   */
  @Extra
  String accessToken;
  @Inject
  EventBus bus;

  /**
   * Parsed from SiteConfig.countryCode; each element has country and code keys, and the list size
   * decides whether the region row is shown and where codeGet takes the region from.
   */
  JSONArray country;
  /**
   * Request code for CountryChoiceActivity, matched in onActivityResult.
   */
  private static final int country_choice = 9;

  Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_wx_bind_account);
    setTitle("绑定已有账号");
    // Run once by hand so the clear buttons and the login text alpha match the fields before any
    // typing.
    onTextChanged();

    country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
    // With zero or one configured country there is nothing to choose, so the region row is hidden.
    // A single entry is still copied into the labels below and used by codeGet.
    if (country == null || country.size() <= 1) {
      layoutV.setVisibility(View.GONE);
    }
    if (country != null && country.size() > 0) {

      countryV.setText(country.getJSONObject(0).getString("country"));
      regionV.setText(country.getJSONObject(0).getString("code"));
    }

    loadingIcon = new LoadingIcon(loginIcon);

    nameV.setSelection(nameV.length());
    // Clears pic_captcha_success, the same event name the listener registered in onResume waits
    // for.
    bus.clearEvents("pic_captcha_success");
  }

  /**
   * Set from the moment an SMS code is requested until the request fails or the countdown ends;
   * codeGet returns early while it is true.
   */
  boolean isCodeGetting = false;

  @OnTextChanged({R.id.name, R.id.password, R.id.phone, R.id.code})
  public void onTextChanged() {
    // Bound to all four inputs but only toggles the name and password clear buttons. The login
    // text is dimmed to 0.6 unless both name and password are non-empty, e.g. name filled and
    // password empty gives 0.6.
    nameClearV.setVisibility(
        !TextUtils.isEmpty(nameV.getText().toString()) ? View.VISIBLE : View.GONE);
    passwordClearV.setVisibility(
        TextUtils.isEmpty(passwordV.getText().toString()) ? View.GONE : View.VISIBLE);
    ViewHelper.setAlpha(loginText,
        !TextUtils.isEmpty(nameV.getText().toString()) && !TextUtils
            .isEmpty(passwordV.getText().toString()) ? 1 : 0.6f);
  }

  @OnClick(R.id.password_show_or_hide)
  public void setPasswordShowOrHide(View v) {
    TextView showV = (TextView) v;
    // The button label holds the state: while it reads 显示 the password is masked, so a tap unmasks
    // it and flips the label; any other label masks it again.
    if ("显示".equals(showV.getText())) {
      showV.setText("隐藏");
      this.passwordV.setTransformationMethod(
          HideReturnsTransformationMethod.getInstance());
    } else {
      showV.setText("显示");
      this.passwordV.setTransformationMethod(
          PasswordTransformationMethod.getInstance());
    }
    // Keeps the cursor at the end of the text after the switch.
    this.passwordV.setSelection(this.passwordV.length());
  }

  @OnClick({R.id.name_clear, R.id.password_clear, R.id.phone_clear, R.id.code_clear})
  public void onClear(View v) {
    // Relies on each clear button sharing a parent with its EditText at child index 1; reordering
    // that row would throw a ClassCastException or clear the wrong field.
    ViewGroup parent = (ViewGroup) v.getParent();
    EditText target = (EditText) parent.getChildAt(1);
    target.setText("");
  }

  @OnClick(R.id.country)
  public void choiceCountry() {
    Intent it = new Intent();
    it.setClass(this, CountryChoiceActivity.class);
    startActivityForResult(it, country_choice);
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks leave the labels unchanged, and data is read only on RESULT_OK.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        case country_choice:
          countryV.setText(data.getStringExtra("country"));
          regionV.setText(data.getStringExtra("region"));

          break;
      }
    }

  }

  @OnClick(R.id.login)
  public void onLogin(View view) {
    // Ignores taps while a request tied to loadingIcon is still running.
    if (loadingIcon.isLoading()) {
      return;
    }
    // 账号
    final String name = nameV.getText().toString();
    if (TextUtils.isEmpty(name)) {
      showToast("请输入用户名");
      return;
    }
    String password = passwordV.getText().toString();
    if (TextUtils.isEmpty(password)) {
      showToast("请输入密码");
      return;
    }

    Net request = Net.url("https://app.example/mag/user/v1/user/login");
    request.param("account", name);
    request.param("password", password);
    request.loading(loadingIcon);
    request.post(new Task<Result>() {

      @Override
      public Object buildResult(Result result) {
        // buildResult runs before onResult and rewrites code 1004 in the response JSON, so
        // onResult matches it as need_bind_phone.
        if ("1004".equals(result.code())) {
          result.json().put("code", "need_bind_phone");
        }
        return result;
      }

      @Override
      public void onResult(Result result) {
        String code = result.code();
        if ("1006".equals(code)) {  //用户不存在
          showToast("用户不存在");
        } else if ("need_bind_phone".equals(code)) {  //请先绑定手机号
          // 进入手机号登录界面框
          showToast("当前用户不存在手机号请先绑定手机号");
          // Hides the account and password block and the login button, and shows the phone-code
          // block and its bind button, so the next submit goes through onLoginBind.
          findViewById(R.id.accout_pswd).setVisibility(View.GONE);
          findViewById(R.id.phone_code).setVisibility(View.VISIBLE);
          findViewById(R.id.login).setVisibility(View.GONE);
          findViewById(R.id.login_bind).setVisibility(View.VISIBLE);
        } else if (result.success()) {
          loginSuccess(result);
        }
      }
    });
  }

  /**
   * Stores the login via UserApi, then binds the third-party account; the loginSuccess event and
   * the pop back to LoginActivity happen only in the bind task's onResult.
   */
  private void loginSuccess(Result result) {
    Task task = new Task() {
      @Override
      public void onResult(Object result) {
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
      }
    };
    UserApi api = new UserApi(getActivity());
    //登录成功
    api.loginSuccess(result);
    //绑定
    if (qqWx.equals("qq")) {
      api.bindQQ(openid, accessToken, task);
    } else {
      api.bindWx(openid, accessToken, task);
    }
  }

  @OnClick(R.id.login_bind)
  public void onLoginBind(View view) {
    if (loadingIcon.isLoading()) {
      return;
    }
    // 手机号
    final String phone = phoneV.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      showToast("请输入手机号");
      return;
    }

    // 验证码
    final String code = codeV.getText().toString();
    if (TextUtils.isEmpty(code)) {
      showToast("请输入验证码");
      return;
    }

    // 账号
    final String name = nameV.getText().toString();
    // Name and password come from the now-hidden account fields and are sent along with the phone
    // and code.
    final String password = passwordV.getText().toString();

    // Starts the spinner at once, so a second tap is rejected by the isLoading check above while
    // validation runs.
    loadingIcon.loading();
    // 验证手机号
    Net request = Net.url("https://app.example/mag/user/v1/user/registerPhoneCodeValidate");
    request.param("phone", phone);
    request.param("code", code);
    request.loading(loadingIcon);
    request.post(new Task<Result>() {
      @Override
      public void onResult(final Result result) {
        String resultCode = result.code();
        if ("1005".equals(resultCode)) {  // 手机号已绑定其他账号
          showToast("手机号已绑定其他账号");
        } else if (result.success()) {
          // 验证通过
          UserApi api = new UserApi(getActivity());
          // On success, the validation request's result, not one from loginAndBindPhone, is what
          // reaches loginSuccess.
          api.loginAndBindPhone(name, password, phone, code, "", new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
              loginSuccess(result);
            }
          });
        } else {
          showToast("登录失败");
        }

      }
    });
  }

  @OnClick(R.id.code_get)
  public void codeGet() {
    if (isCodeGetting) {
      return;
    }
    isCodeGetting = true;
    String region = "";
    if (country != null && country.size() > 0) {
      // Several configured countries use the picker label, which must be non-empty. Exactly one
      // uses that entry's code, which must be non-empty. None sends an empty country_code.
      if (country.size() > 1) {
        region = regionV.getText().toString();
        if (TextUtils.isEmpty(region)) {
          showToast("请输入区号");
          isCodeGetting = false;
          return;
        }
      } else {
        region = country.getJSONObject(0).getString("code");
        if (TextUtils.isEmpty(region)) {
          showToast("请检查后台配置");
          isCodeGetting = false;
          return;
        }
      }
    }

    String phone = phoneV.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      showToast("请输入手机号");
      isCodeGetting = false;
      return;
    }

    Net request = Net.url("https://app.example/mag/user/v1/user/registerPhoneCode");
    request.param("country_code", region);
    request.param("phone", phoneV.getText().toString());
    request.post(new Task<Result>() {


      @Override
      public void onError() {
        super.onError();
        isCodeGetting = false;
      }

      @Override
      public void onResult(Result result) {
        // Success starts the countdown, which keeps isCodeGetting set until it finishes.
        if (result.success()) {
          codeTime();
          isCodeGetting = true;
        } else {
          isCodeGetting = false;
          // When the server asks for a picture captcha, the window is shown; its success event
          // reaches the onResume listener, which calls codeGet again.
          if (LoginActivity.need_pic_code.equals(result.code())) {
            new PicCaptchaWindow(getActivity()).show();
          }
        }
      }
    });

  }

  public void codeTime() {
    ThreadWorker.execute(new net.duohuo.core.thread.Task(getActivity()) {
      @Override
      public void doInBackground() {
        super.doInBackground();
        // Posts 60, 59, ... 1 to the UI with what 1, one per second, so the label counts down for
        // about a minute.
        for (int i = 0; i < 60; i++) {
          this.transfer(60 - i, 1);
          try {
            Thread.sleep(1000);
          } catch (Exception e) {

          }
        }
      }

      @Override
      public void doInUI(Object content, Integer what) {
        super.doInUI(content, what);
        if (what == 1) {
          codeGetV.setText(content + "s后重新获取");
        } else {
          // Any other what value ends the countdown, allowing a new request and restoring the
          // label.
          isCodeGetting = false;
          codeGetV.setText("获取验证码");
        }
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Registered under this class's simple name so onStop can remove exactly this listener; each
    // resume's registration pairs with the next stop's removal.
    bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
      @Override
      public boolean doInUI(Event event) {
        // 获取短信验证码请求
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
