/*
 * Shows the signed-in user's name, masked phone number, and QQ and WeChat binding state, all read
 * from UserPreference. It also starts password change, phone change, or a QQ or WeChat
 * authorisation followed by a bind request. setDataBody fills the views and runs in onCreate and
 * again on every onResume. A bind counts only when the server result reports success; the status
 * view then shows the bound label and the flag is set and committed on the preference. A
 * "change_pwd" event finishes the screen through a listener registered in onCreate under the
 * class's simple name, and onDestroy removes it with the same pair.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("accountSecurity")
public class AccountSecurityActivity extends MagBaseActivity {

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.phone)
    TextView phoneV;

    @BindView(R.id.change_password_layout)
    @ClickAlpha
    View changePwdLayoutV;

    @BindView(R.id.qqstatue)
    TextView qqStatueV;

    @BindView(R.id.wxstatue)
    TextView wxstatueV;


    /**
     * Filled by injection. It is used in onCreate without a check, while onDestroy checks it for
     * null before unregistering.
     */
    @Inject
    EventBus bus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);

        setDataNavi();
        setDataBody();

        // The event key and the simple class name form the pair that onDestroy passes to
        // unregisterListener. Changing either on only one side leaves this listener registered.
        bus.registerListener("change_pwd",  this.getClass().getSimpleName(), new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    private void setDataBody() {
        UserPreference preference = Ioc.get(UserPreference.class);
        nameV.setText(preference.getName());

        String  phone = Ioc.get(UserPreference.class).getPhone();
        if(phone != null && !TextUtils.isEmpty(phone)){
            String head = "" ;
            String foot = "";
            String omitStr = "";
            // An 11-digit number keeps its first three and last four characters, so 13812345678 is
            // shown as 138****5678.
            if(phone.length()==11){
                head = phone.substring(0,3);
                foot = phone.substring(7,11);
                phoneV.setText(head + "****"+foot);
            }else{
                // Any other length n has its middle (n+1)/2 characters masked. For n = 8: index =
                // 4, start = 2, end = 6, so 12345678 becomes 12****78. For n = 10: index = 5,
                // start = 2, end = 7, giving two characters, five stars, then three characters.
                int index = (phone.length()+1)/2;   //四舍五入
                int start = (phone.length() - index)/2;
                int end = (phone.length() - index)/2 + index;
                // For a one-character number, start = 0 and end = 1 equals the length. The
                // condition fails, head, omitStr and foot all stay empty, and the view gets an
                // empty string. For n = 2 the result is one star followed by the last character.
                if(start<phone.length() && end<phone.length()){
                    head = phone.substring(0,start);
                    foot = phone.substring(end,phone.length());
                    for (int c = 0; c < index; c++) {
                        omitStr = omitStr + "*";
                    }
                }
                phoneV.setText(head +omitStr+ foot);
            }
        }else{
            phoneV.setText("未知");
        }

        // A bound account shows the stored nickname, not a fixed label. Unbound shows the fixed
        // unbound text.
        qqStatueV.setText(preference.hasBindQQ?preference.qqname:"未绑定");
        wxstatueV.setText(preference.hasBindWX?preference.wxname:"未绑定");
    }

    private void setDataNavi() {
        setTitle("账号安全");
    }

    @OnClick(R.id.change_password_layout)
    public void changPwdLayoutClick(View view){
        UrlSchemeProxy.change_pwd(this).fromWhere("change").go();
    }

    @OnClick(R.id.change_phone_layout)
    void changePhoneClick(){
        UrlSchemeProxy.phoneToBind(this).go();
    }

    @OnClick(R.id.bindqqLayout)
    public void bindQQ(){
        UMShareAPI mShareAPI = UMShareAPI.get( getActivity() );
        // QQ authorisation counts as successful when the result map has a non-empty uid. The
        // WeChat flow below checks openid instead.
        mShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if(data != null && !TextUtils.isEmpty(data.get("uid"))){
                    String token = data.get("access_token");
                    String openid = data.get("openid");
                    //现在我们需要将这些信息给到服务器端，来判断
                    new UserApi(getActivity()).bindQQ(openid, token, new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            // On a non-success result nothing changes and no message is shown. On
                            // success the fixed bound label is set. The next setDataBody, on
                            // resume, replaces it with preference.qqname, because hasBindQQ is now
                            // true.
                            if(result.success()){
                                qqStatueV.setText("已绑定");
                                UserPreference preference = Ioc.get(UserPreference.class);
                                preference.hasBindQQ = true;
                                preference.commit();
                            }
                        }
                    });

                }else{
                    showToast("QQ授权失败,请重新授权");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("QQ授权失败,请重新授权");
            }

            // Cancelling QQ authorisation does nothing visible, while the WeChat flow shows a
            // toast on cancel.
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    @OnClick(R.id.bindwxlayout)
    public void bindWx(){
        UMShareAPI mShareAPI = UMShareAPI.get( getActivity() );
        mShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // Accepts the result when openid is non-empty, whatever uid holds.
                if(data != null && !TextUtils.isEmpty(data.get("openid"))){
                    String token = data.get("access_token");
                    String openid = data.get("openid");
                    //现在我们需要将这些信息给到服务器端，来判断
                    new UserApi(getActivity()).bindWx(openid, token, new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            // Mirrors the QQ path. Only a successful result sets hasBindWX and
                            // commits it, and a later setDataBody then shows preference.wxname.
                            if(result.success()){
                                wxstatueV.setText("已绑定");
                                UserPreference preference = Ioc.get(UserPreference.class);
                                preference.hasBindWX = true;
                                preference.commit();
                            }
                        }
                    });

                }else{
                    showToast("微信授权失败,请重新授权");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("微信授权失败,请重新授权");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                showToast("取消");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads UserPreference on every resume, so values stored while another screen was open
        // appear when the user returns. On first launch this runs right after the same call in
        // onCreate.
        setDataBody();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same event key and simple class name that onCreate registered with.
        if(bus != null){
            bus.unregisterListener("change_pwd", this.getClass().getSimpleName());
        }
    }
}
