/*
 * Displays a full-screen level-up notice with the given description text and fades its inner
 * layout in when shown. Closing it through dismiss also sends a GET request to the user-group link
 * and ignores the reply. Following the link to that page uses superDismiss instead, so that path
 * closes without the request.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

public class GradeUpWindow extends PopupWindow {
	
	Activity mActivity;
	
	public GradeUpWindow(Activity ac,String des) {
		super(LayoutInflater.from(ac).inflate(R.layout.layout_grade_up, null),IUtil.getDisplayWidth(),
				ViewGroup.LayoutParams.MATCH_PARENT);
		mActivity = ac;
		ButterKnife.bind(this, getContentView());
		
		this.setFocusable(true);
		this.setBackgroundDrawable(new BitmapDrawable());
		TextView desV = (TextView) getContentView().findViewById(R.id.des);
		desV.setText(des);
	}
	
	/**
	 * After the popup is placed at the bottom of the decor view, the inner layout view fades from
	 * alpha 0 to 1 over 200 ms.
	 */
	public void  show(Activity ac) {
		this.showAtLocation(ac.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		View v = getContentView().findViewById(R.id.layout);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(v, "alpha", 0.0f,1.0f);
		alpha.setDuration(200);
		alpha.start();
	}

	@OnClick(R.id.close)
	public void onClickLayout(){
		dismiss();
	}

	@OnClick(R.id.gradedes)
	public void toGradeDes(){
		UrlScheme.toUrl(mActivity, API.User.aboutusergroup+ mActivity.getResources().getString(R.string.link));
		superDismiss();
	}
	
	@Override
	public void dismiss() {
		super.dismiss();
		// The URL is the user-group base plus the app's link string, the same address toGradeDes
		// opens.
		Net net = Net.url(API.User.aboutusergroup+ mActivity.getResources().getString(R.string.link));
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
			}
		});
	}
	public void superDismiss(){
		super.dismiss();
	}
}
