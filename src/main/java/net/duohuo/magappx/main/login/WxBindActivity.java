package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * This screen shows a progress indicator and starts the WeChat authorisation when it is created, and every path that closes it
 * goes through finish(), which hides that indicator.
 */
@SchemeName("wxBind")
public class WxBindActivity extends MagBaseActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showProgress("授权中");
		wxOauth();
	}

	/**
	 * Starts the WeChat OAuth flow. Success needs a non-empty "uid" in the result map. A missing
	 * map, an error or a cancel all close the screen.
	 */
	public void wxOauth(){
		UMShareAPI.get( getActivity() ).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
			@Override
			public void onStart(SHARE_MEDIA share_media) {

			}
			@Override
			public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
				if(data != null && !TextUtils.isEmpty(data.get("uid"))){
					String token = data.get("access_token");
					String openid = data.get("openid");

					//现在我们需要将这些信息给到服务器端，来判断
					bindWx(token, openid);
				}else{
					showToast("微信授权失败,请重新授权");
					// After a failed authorisation the screen closes straight away so that the
					// progress indicator is not left showing.
					finish();
				}
			}

			@Override
			public void onError(SHARE_MEDIA platform, int action, Throwable t) {
				showToast("微信授权失败,请重新授权");
				finish();
			}

			@Override
			public void onCancel(SHARE_MEDIA platform, int action) {
				finish();
			}
		});
	};

	/**
	 * Sends the token and openid to the bind endpoint; a bind made is kept in the session. The
	 * screen finishes whatever the outcome.
	 */
	private void bindWx(String accessToken,String openid) {
		Net request = Net.url("https://app.magclient.example/mag/user/v1/user/bindWx");
		request.param("access_token", accessToken);
		request.param("openid", openid);
		request.post(new UserApi(getActivity()).keepBind(false, new Task<Result>() {
			@Override
			public void onError() {
				super.onError();
				finish();
			}

			@Override
			public void onResult(Result result) {
				finish();
			}
		}));
	}

	@Override
	public void finish() {
		// Hiding the progress here covers every exit path: success, error, cancel and network
		// failure.
		hideProgress();
		super.finish();
	}
}
