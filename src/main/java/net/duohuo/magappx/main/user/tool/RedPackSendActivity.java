/*
 * Lets the user write a red packet and pay for it. onCreate styles the navigation bar, sets the
 * count to 1 and opens the keyboard on the amount field, hiding the count row for type 2. A
 * watcher copies the amount into a total line as the user types. pay checks the amount and count,
 * posts them with the message, type and type_value, and turns the reply into a PayInfo for a
 * payment popup. After a successful payment, the reply's readPack, with user id, type and detail
 * link added, goes back to the caller as RESULT_OK.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.pay.MagPayer;
import net.duohuo.magappx.common.pay.PayInfo;
import net.duohuo.magappx.common.pay.PayPopWindow;
import net.duohuo.magappx.common.util.InputNumUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class RedPackSendActivity extends MagBaseActivity {
    /**
     * Defaults to 1 when the extra is absent. The value 2 hides the count row in onCreate and
     * forces num to 1 in pay.
     */
    @Extra(name = "type", def = "1")
    String type;//红包类型

    @Extra(name = "typeValue", def = "0")
    String typeValue;//type_value

    @BindView(R.id.money)
    EditText moneyV; // 金额
    @BindView(R.id.num)
    EditText numV; // 数量
    @BindView(R.id.des)
    EditText desV; // 表述
    @BindView(R.id.to_pay)
    @ClickAlpha
    TextView toPayV; // to pay

    @BindColor(R.color.grey_dark)
    int grey_dark;
    @BindColor(R.color.grey_light_deep)
    int grey_light_deep;
    @BindView(R.id.money_all)
    TextView moneyTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_pack_activity);
        findViewById(R.id.icon_navi_back).setVisibility(View.INVISIBLE);
        setTitle("发红包");
        getNavigator().setBackgroundColor(getResources().getColor(R.color.grey_bg));
        getNavigator().hideLineV();
        getNavigator().setNaviBackTitle("关闭");
        ((TextView)findViewById(R.id.navi_back_text)).setTextColor(grey_light_deep);
        ((TextView)findViewById(R.id.navi_title)).setTextColor(grey_dark);
        // Starts at 1, so the count check in pay passes even when the count row is hidden and
        // never edited.
        numV.setText("1");
        // Shows the keyboard from the main thread 10 ms later, after onCreate has returned, rather
        // than at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                IUtil.showSoftInput(moneyV);
            }
        },10);
        if(type.equals("2")){
            findViewById(R.id.numLayout).setVisibility(View.GONE);
        }

        // Every change to the amount rewrites the total line as the typed text plus 元: typing 5.2
        // shows 5.2元, and an empty field shows just 元.
        InputNumUtil.moneyStyle(moneyV, new InputNumUtil.ExtraHandle() {
            @Override
            public void onTextChanged(CharSequence charSequence,int start, int before, int count) {
                moneyTv.setText(charSequence.toString() + "元");
            }

            public void afterTextChanged(Editable editable) {

            }
        });
        InputNumUtil.IntegerStyle(numV,null);
    }

    @OnClick(R.id.to_pay)
    public void pay() {
        // Only emptiness is checked here; the amount is sent exactly as typed.
        if(TextUtils.isEmpty(moneyV.getText().toString())){
            showToast("金额不可为空");
            return;
        }
        // The count must be non-empty and at least 1. For example, 0 has signum 0 and is refused,
        // while 3 has signum 1 and passes.
        String num = numV.getText().toString();
        // Read as a BigInteger, so a count of any length is checked without overflow.
        if(TextUtils.isEmpty(num) || new BigInteger(num).signum()<1){
            showToast("数量必须大于0");
            return;
        }
        IUtil.hideSoftInput(moneyV);
        IUtil.hideSoftInput(numV);

        Net request = Net.url("https://app.community.example/mag/operative/v1/redPacket/sendRedPacket");
        request.param("money",moneyV.getText().toString());
        // For type 2 the count field is ignored and 1 is sent instead.
        request.param("num",type.equals("2")?1:numV.getText().toString()); 
        // An empty message falls back to the field's hint text.
        request.param("des",TextUtils.isEmpty(desV.getText().toString())?desV.getHint().toString():desV.getText().toString());
        request.param("type",type);
        request.param("type_value",typeValue);//type_value

        request.post(new Task<Result>() {
            @Override
            public void onResult(final Result result) {
                if (result.success()) {
                    // The reply's data is serialized again and parsed into PayInfo, which drives
                    // the popup. A reply that is not a success shows nothing.
                    PayInfo payInfo = JSONObject.parseObject(result.getData().toJSONString(), PayInfo.class);
                    PayPopWindow popWindow = new PayPopWindow(getActivity(), payInfo);
                    popWindow.setPayCallBack(new MagPayer.PayCallBack() {
                        @Override
                        public void onSuccess() {
                            // The result is set here only when isWalletPaid() is false, and the
                            // screen finishes either way. onWalletSuccess builds the same result
                            // on its own path.
                            if (!isWalletPaid()) {
                                Intent it = getIntent();
                                // The readPack object from the send reply gets the sender id,
                                // packet type and detail link before it returns under the readPack
                                // extra.
                                JSONObject pack = result.getData().getJSONObject("readPack");
                                pack.put("user_id",Ioc.get(UserPreference.class).getUserId());
                                pack.put("type",type);
                                pack.put("link","https://app.community.example/mag/operative/v1/redPacket/redpacket?id=" + pack.getString("id"));
                                it.putExtra("readPack", pack.toJSONString());
                                getActivity().setResult(RESULT_OK,it);
                            }
                            finish();
                        }

                        @Override
                        public void onWalletSuccess() {

                            Intent it = getIntent();
                            JSONObject pack = result.getData().getJSONObject("readPack");
                            pack.put("user_id",Ioc.get(UserPreference.class).getUserId());
                            pack.put("type",type);
                            pack.put("link","https://app.community.example/mag/operative/v1/redPacket/redpacket?id=" + pack.getString("id"));
                            it.putExtra("readPack", pack.toJSONString());
                            getActivity().setResult(RESULT_OK,it);
                            // After setting the result, this hands off to the parent callback's
                            // own wallet handling.
                            super.onWalletSuccess();
                        }

                        // A failed payment sets no result and leaves this screen open.
                        @Override
                        public void onFail(int code, String showMessage) {

                        }
                    });
                    popWindow.show(getActivity());
                }
            }
        });
    }
}
