/*
 * Shows a bottom-anchored popup dialog built from a JSON object. setData chooses between a message
 * with a single confirm button and a message with cancel plus a confirm button that opens a link,
 * and it records the choice in type. confirmClick reads type, so setData must run before the
 * window is shown. show does nothing once the host activity is finishing.
 */
package net.duohuo.magappx.common.view;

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

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

public class DialogPopWindow extends PopupWindow{

    private Activity mActivity;

    @BindView(R.id.confirm)
    TextView confirmV;
    @BindView(R.id.cancel)
    TextView cancelV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    private int type;//0代表普通弹窗,1代表确认按钮带链接的弹窗

    public DialogPopWindow(Activity activity){
        // Full display width and full height, so the content fills the screen and its panel sits
        // at the bottom.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_dialog_layout, null), IUtil.getDisplayWidth() ,ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity = activity;
        // Binding must follow super, since getContentView returns the layout inflated just above.
        ButterKnife.bind(this, getContentView());
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @OnClick(R.id.cancel)
    public void cacelClick(){
        dismiss();
    }

    public void show(){
        // A finishing activity's window is going away, so showing is skipped.
        if(mActivity == null || mActivity.isFinishing()){
            return;
        }
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.confirm)
    public void confirmClick(View view){
        if(mActivity == null) return;

        if(type == 0){
            dismiss();
        }else{
            // The link was stored as the confirm view's tag by setPositiveNegative; with an empty
            // or missing link the click leaves the window open.
            String link = (String) view.getTag();
            if(!TextUtils.isEmpty(link)){
                UrlScheme.toUrl(mActivity, link);
                dismiss();
            }
        }
    }

    public void setData(JSONObject jo){
        // Any error_type other than normal, including a missing one, takes the link branch, which
        // expects a confirm_btn object holding name and link.
        if("normal".equals(jo.getString("error_type"))){
            // In this branch the confirm button keeps the layout's text and gets no new tag.
            setPositive(jo.getString("msg"));
            type = 0;
        }else{
            setPositiveNegative(jo.getString("msg"), jo.getJSONObject("confirm_btn"));
            type = 1;
        }
    }

    private void setPositiveNegative(String msg, String positiveBtnStr,String link){
        cancelV.setVisibility(View.VISIBLE);
        contentV.setText(msg);
        confirmV.setText(positiveBtnStr);
        confirmV.setTag(link);
    }


    private void setPositiveNegative(String msg, JSONObject jo) {
        setPositiveNegative(msg, jo.getString("name"), jo.getString("link"));
    }

    public void setPositive(String msg){
        cancelV.setVisibility(View.GONE);
        contentV.setText(msg);
    }

}
