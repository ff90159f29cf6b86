/*
 * Runs a picture captcha in a popup: it loads a captcha image, lets the user type the code and
 * posts it for verification. The next button is enabled only while the input is non-empty, and
 * tapping the image loads a fresh one. loadingIcon acts as the busy flag that blocks a second
 * submit until the reply or error arrives. On success it hides the error view, shows a toast,
 * fires an EventBus event and closes; on failure it shows the error view and stays open.
 */
package net.duohuo.magappx.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class PicCaptchaWindow extends PopupWindow {

    @BindView(R.id.next)
    TextView nextV;
    @BindView(R.id.edit)
    TextView editV;
    @BindView(R.id.piccode)
    FrescoImageView piccodeV;
    @BindView(R.id.error)
    View errorV;
    @BindView(R.id.loading)
    View loadingV;

    Activity mActivity;

    LoadingIcon loadingIcon;

    public PicCaptchaWindow(Activity ac){
        super(LayoutInflater.from(ac).inflate(R.layout.layout_pic_captcha, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity = ac;
        ButterKnife.bind(this, getContentView());
        // loadingV is set only by the bind call above, so the icon must be created after it.
        loadingIcon = new LoadingIcon(loadingV);

        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Run once by hand because the text watcher fires only on later edits; with an empty field
        // this leaves next unclickable at 0.8 alpha.
        onCaptchaChange();
        // The current time in milliseconds is appended so each load uses a distinct URL, for
        // example time=1000 then time=2500, and is treated as a new image.
        FrescoResizeUtil.loadPic(piccodeV, "http://host.example/captcha?time="+System.currentTimeMillis());

    }

    public void show(){
        // Showing is skipped on a finishing activity, whose window is being torn down.
        if(!mActivity.isFinishing()) {
            showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            View v = getContentView().findViewById(R.id.layout);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(v, "alpha", 0.0f, 1.0f);
            alpha.setDuration(200);
            alpha.start();
        }
    }

    @OnTextChanged(R.id.edit)
    public void onCaptchaChange(){
        // Clickability and alpha come from the same emptiness test: empty text gives unclickable
        // and 0.8, and any character gives clickable and 1.
        nextV.setClickable(!TextUtils.isEmpty(editV.getText().toString()));
        ViewHelper.setAlpha(nextV, TextUtils.isEmpty(editV.getText().toString())?0.8f:1f);
    }

    @OnClick(R.id.piccode)
    public void onRefreshPic(){
        FrescoResizeUtil.loadPic(piccodeV, "http://host.example/captcha?time="+System.currentTimeMillis());
    }

    @OnClick(R.id.next)
    public void onNext(){
        // An in-flight request blocks resubmission, so a double tap sends one request.
        if(loadingIcon.isLoading()) return;

        if(TextUtils.isEmpty(editV.getText().toString())){
            Ioc.get(IDialog.class).showToastShort(mActivity, "请填写验证码");
            return;
        }

        loadingIcon.loading();

        Net net = Net.url("http://host.example/mag/user/v1/User/verifyPicSecurityCode");
        net.param("security_code", editV.getText().toString());
        // The built-in progress display is turned off because loadingIcon shows progress instead.
        net.showProgress(false);
        net.post(new Task<Result>() {
              @Override
              public void onResult(Result result) {
                  // Loading is stopped on both reply and error; otherwise onNext would ignore
                  // every later tap.
                  loadingIcon.stopLoading();
                  if (result.success()) {
                      errorV.setVisibility(View.GONE);
                      Ioc.get(IDialog.class).showToastShort(mActivity, "验证成功");
                      // Listeners registered for this event name learn that the code was accepted,
                      // and then the window is dismissed.
                      Ioc.get(EventBus.class).fireEvent("pic_captcha_success");
                      dismiss();
                  } else {
                      errorV.setVisibility(View.VISIBLE);
                  }
              }
              @Override
              public void onError() {
                  super.onError();
                  loadingIcon.stopLoading();
              }
          }
        );
    }
}
