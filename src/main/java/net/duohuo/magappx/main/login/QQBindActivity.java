/*
 * Shows a progress dialog while QQ authorisation runs, then passes openid and access_token to
 * UserApi.bindQQ, which saves the QQ name in the session on success. Every outcome, whether a bind
 * answer, a network error, an authorisation error, a missing openid or a cancel, ends in finish,
 * whose override hides the progress first.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.Map;

/**
 * Binds QQ to the logged-in account: QQ authorisation, then the bind request; the screen closes
 * with the outcome shown.
 */
@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (data == null || TextUtils.isEmpty(data.get("openid"))) {
                    // A missing openid goes through onError, so it shows the same failure toast
                    // and closes the screen.
                    onError(platform, action, null);
                    return;
                }
                new UserApi(getActivity()).bindQQ(data.get("openid"), data.get("access_token"), new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Either outcome of the bind closes the screen; only the toast differs.
                        showToast(result.success() ? "绑定成功" : result.msg());
                        finish();
                    }

                    @Override
                    public void onError() {
                        finish();
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast("QQ授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                finish();
            }
        });
    }

    /**
     * Each exit path ends here, so the progress dialog is hidden on all of them.
     */
    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
