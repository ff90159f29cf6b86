/*
 * Shared by the login screens: loginSuccess copies a server login answer into the UserPreference
 * held by Ioc and saves it, and checkLogin reads its token back to tell whether a session exists.
 * Phone logins wrap their callback in loginTask, which stores the session and calls onLogin, or
 * shows the message and calls onLoginFail. Binds wrap theirs in keepBind, which updates the bound
 * name before passing the answer on, so callers see the session already current.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * The login state and the account calls the screens share: keeps a login answer as the session in
 * UserPreference, logs in by phone, binds QQ/WeChat to the logged-in account.
 */
public class UserApi {

    /**
     * Used only as the context for failure toasts in loginTask.
     */
    Activity activity;

    public UserApi(Activity activity) {
        this.activity = activity;
    }

    public static boolean checkLogin() {
        // Any non-empty stored token counts as logged in; it is not checked with the server.
        return !TextUtils.isEmpty(Ioc.get(UserPreference.class).token);
    }

    /** Runs the callback when logged in; otherwise opens the login screen. Answers whether it ran. */
    public static boolean afterLogin(Activity activity, LoginCallBack callBack) {
        if (checkLogin()) {
            callBack.onLogin();
            return true;
        }
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return false;
    }

    /** Keeps the session and profile of a login answer; an answer that opens no session leaves it as it is. */
    public void loginSuccess(Result result) {
        JSONObject data = result.getData();
        if (data == null || TextUtils.isEmpty(data.getString("token"))) {
            return;
        }
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.token = data.getString("token");
        // getIntValue gives 0 for a missing user_id, privacy or role.
        preference.setUserId(data.getIntValue("user_id"));
        preference.setName(data.getString("name"));
        preference.setHead(data.getString("head"));
        preference.phone = data.getString("phone");
        preference.qqname = data.getString("qqname");
        preference.wxname = data.getString("wxname");
        // The bind flags follow the names: an empty or missing name means not bound.
        preference.hasBindQQ = !TextUtils.isEmpty(preference.qqname);
        preference.hasBindWX = !TextUtils.isEmpty(preference.wxname);
        preference.setPrivacy(data.getIntValue("privacy"));
        preference.setRole(data.getIntValue("role"));
        // chat is true when the key is absent; only an explicit false turns it off.
        preference.setChat(!data.containsKey("chat") || data.getBooleanValue("chat"));
        preference.isManage = data.getBooleanValue("is_manage");
        // Every field is written, so a key missing from the answer is saved as the value just
        // read, e.g. a null phone.
        preference.commit();
    }

    public void bindQQ(String openid, String token, Task<Result> task) {
        Net net = Net.url("https://app.example/mag/user/v1/user/bindQQ");
        net.param("openid", openid);
        net.param("access_token", token);
        net.post(keepBind(true, task));
    }

    public void bindWx(String openid, String token, Task<Result> task) {
        Net net = Net.url("https://app.example/mag/user/v1/user/bindWx");
        net.param("openid", openid);
        net.param("access_token", token);
        net.post(keepBind(false, task));
    }

    /** Keeps the QQ (qq) or WeChat name of a successful bind in the session, as loginSuccess does, then hands the answer on. */
    Task<Result> keepBind(final boolean qq, final Task<Result> task) {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    UserPreference preference = Ioc.get(UserPreference.class);
                    if (qq) {
                        // Only the chosen platform's name and flag change; the rest of the session
                        // stays as it was.
                        preference.qqname = result.getData().getString("qqname");
                        preference.hasBindQQ = !TextUtils.isEmpty(preference.qqname);
                    } else {
                        preference.wxname = result.getData().getString("wxname");
                        preference.hasBindWX = !TextUtils.isEmpty(preference.wxname);
                    }
                    preference.commit();
                }
                // The caller's task runs after the session is saved, whether or not the bind
                // succeeded.
                task.onResult(result);
            }

            @Override
            public void onError() {
                task.onError();
            }
        };
    }

    public void loginByPhone(String phone, String code, String accountType, LoginCallBack callBack) {
        Net net = Net.url("https://app.example/mag/user/v1/user/phoneLogin");
        net.param("phone", phone);
        net.param("code", code);
        net.param("account_type", accountType);
        net.post(loginTask(callBack));
    }

    /** Logs an account without a phone in while binding the phone proven by its SMS code. */
    public void loginAndBindPhone(String account, String password, String phone, String code, String accountType, LoginCallBack callBack) {
        Net net = Net.url("https://app.example/mag/user/v1/user/login");
        net.param("account", account);
        net.param("password", password);
        net.param("phone", phone);
        net.param("code", code);
        net.param("account_type", accountType);
        net.post(loginTask(callBack));
    }

    Task<Result> loginTask(final LoginCallBack callBack) {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    loginSuccess(result);
                    // The session is stored before onLogin, so the callback already sees the new
                    // token.
                    callBack.onLogin();
                } else {
                    Ioc.get(IDialog.class).showToastShort(activity, result.msg());
                    callBack.onLoginFail();
                }
            }

            @Override
            public void onError() {
                callBack.onLoginFail();
            }
        };
    }

    /**
     * onLoginFail does nothing by default, so callers that ignore failure need only onLogin.
     */
    public static abstract class LoginCallBack {

        public abstract void onLogin();

        public void onLoginFail() {
        }
    }
}
