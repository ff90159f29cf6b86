/*
 * Base screen that locks portrait, binds views and injected handlers once setContentView runs, and
 * adds shared transitions, a progress dialog, delayed posts and a location-permission flow. The
 * static currentActivity is set on each resume and cleared on destroy only if it still points at
 * the destroyed screen. Event injection is added in onResume and removed in onPause, so handlers
 * are live only while the screen is in front. For location, requestDataViewLocationPermission
 * starts the request, onRequestPermissionsResult reports success or cancel to the listener from
 * setLocationPermissionListener, and onActivityResult calls its onResult for request code 400 with
 * RESULT_OK.
 */
package net.duohuo.magappx.common.base;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.common.comp.navibar.NavigatorBar;

public class MagBaseActivity extends SwipeBackActivity {

    /**
     * Set in every onResume and cleared when that screen is destroyed.
     */
    public static MagBaseActivity currentActivity;

	/**
	 * Fine and coarse location are checked and requested together as one group.
	 */
	static final String[] PERMISSIONS = new String[]{
			"android.permission.ACCESS_FINE_LOCATION",
			"android.permission.ACCESS_COARSE_LOCATION"};

	/**
	 * Request code that tags the location request so onRequestPermissionsResult can tell its
	 * answer from others.
	 */
	private static int PERMISSION_LOCATION = 2;

   NavigatorBar navigatorBar;
	 DialogFragment progressDialog;
	/**
	 * Read only inside setContentView, so hasNavigatorBar(false) must be called before it to skip
	 * creating the bar.
	 */
	boolean hasNavigatorBar = true;

	/**
	 * Created lazily by postDelay; the no-argument Handler uses the looper of the thread making
	 * that first call.
	 */
	Handler handler;

	private LocationPermissionListener locationPermissionListener;

	public interface LocationPermissionListener{
		void success();
		void cancel();
		void onResult();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IUtil.init(this);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

	public ViewGroup getRootView(){
		return (ViewGroup) getWindow().getDecorView();
	}

    public void hasNavigatorBar(boolean has){
        hasNavigatorBar = has;
    }

    public void setContentView(final int layoutResID) {
        // The layout is inflated first so the navigator bar, ButterKnife and ProxyTool can find
        // its views.
        super.setContentView(layoutResID);
		if(hasNavigatorBar){
			this.navigatorBar = NavigatorBar.init(this);
		}
		ButterKnife.bind(this);
		ProxyTool.inject(this);
    }

	@Override
	protected void onResume() {
		super.onResume();
        ProxyTool.injectEvent(this);
        currentActivity = this;
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
        ProxyTool.unInjectEvent(this);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A newer screen may already have resumed before this one is destroyed; for example, if A
		// opens B, B sets currentActivity in onResume, and A's later destroy must not clear it.
		if (currentActivity == this) {
			currentActivity = null;
		}
	}

    public MagBaseActivity getActivity(){
        return this;
    }

	@Override
	public void setTitle(CharSequence title) {
		if (title == null) {
			title = "";
		}
		// A lone % not followed by two hex digits is escaped first so URLDecoder does not throw on
		// it: "100% off" becomes "100%25 off" and decodes back to "100% off", while "a%20b"
		// decodes to "a b".
		title = title.toString().replaceAll("%(?![0-9a-fA-F]{2})", "%25");
		try {
			title = URLDecoder.decode(title.toString(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        super.setTitle(title);
		// The bar is null when hasNavigatorBar was turned off or before setContentView.
		if(getNavigator()!=null){
			getNavigator().setTitle(title);
		}
	}

	public NavigatorBar getNavigator(){
        return navigatorBar;
    }

    public void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(this, msg);
    }

	@Override
	public void finish() {
		super.finish();
		// Exit uses the mirror of the pair used when starting a screen; finishWithoutAnim skips
		// this and the keyboard hiding.
		overridePendingTransition(R.anim.alpha_in,R.anim.push_right_out);
		System.gc();
		IUtil.hideSoftInput(getWindow().getDecorView());
	}

	public void finishWithoutAnim(){
        super.finish();
    }


	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.push_right_in,R.anim.alpha_out);
		System.gc();
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.push_right_in,R.anim.alpha_out);
		System.gc();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult( requestCode, resultCode, data );
		// The share SDK sees every result first; only code 400 with RESULT_OK then reaches the
		// location listener.
		UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data );
		//定位权限成功后回调
		if (requestCode == 400 && RESULT_OK == resultCode) {
			if (locationPermissionListener != null) {
				locationPermissionListener.onResult();
            }
        }
	}

    public void showProgress(String msg) {
        // A second call while a dialog is tracked is ignored, including its new message.
        if(progressDialog == null){
            progressDialog = Ioc.get(IDialog.class).showProgress(this, msg);
        }
    }

    public void hideProgress(){
        if(progressDialog!=null){
			try {
				// Allows dismissal after state is saved; any failure is dropped and the field is
				// still cleared, so the next showProgress creates a fresh dialog.
				progressDialog.dismissAllowingStateLoss();
			}catch (Exception e){
			}
            progressDialog=null;
        }
    }

	public void postDelay(Runnable runnable,long delay){
		if(handler==null){
			handler = new Handler();
		}
		handler.postDelayed(runnable,delay);
	}

	public Bundle getArguments(){
		// A new empty Bundle on each call, so values put into it are not kept.
		return new Bundle();
	}

	/**
	 * @return true ---> 可以调用定位; false---->不能调用定位
	 */
	public boolean requestDataViewLocationPermission() {
		PermissionsChecker permissionsChecker = new PermissionsChecker(this);

		boolean hasPermission = true;
		// 缺少权限时, 请求权限
		if (permissionsChecker.judgePermissions(PERMISSIONS)) {
			// When a request is launched the method returns false and the answer arrives later in
			// onRequestPermissionsResult.
			ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_LOCATION);
			hasPermission = false;
		} else {
			hasPermission = true;
		}
		return hasPermission;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the location request's result reaches the listener.
		if (requestCode == PERMISSION_LOCATION && hasAllPermissionsGranted(grantResults)) {
			if (locationPermissionListener != null) {
				locationPermissionListener.success();
            }
		} else if (requestCode == PERMISSION_LOCATION) {
			showToast("位置权限已被禁止");
            if (locationPermissionListener != null) {
				locationPermissionListener.cancel();
            }
		}
	}

	public void setLocationPermissionListener(LocationPermissionListener locationPermissionListener) {
		this.locationPermissionListener = locationPermissionListener;
	}

	/**
	 * Returns true for an empty array as well, so a request answered with no results counts as
	 * granted.
	 */
	private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
		for (int grantResult : grantResults) {
			if (grantResult == PackageManager.PERMISSION_DENIED) {
				return false;
			}
		}
		return true;
	}

}
