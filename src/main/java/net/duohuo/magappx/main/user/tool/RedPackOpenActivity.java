/*
 * Shows a received red packet and lets the user claim it. onCreate parses the infos extra into
 * packet and fills in the sender's avatar, name and text. The open button posts id and key to the
 * receive endpoint and spins while it waits. The server's data value then picks the outcome: 1
 * returns infos with a detail link and opens the detail page, -1 opens the detail page, and 0
 * shows a sold-out state with a detail button. Every handler reads packet, so onCreate must have
 * parsed it first.
 */
package net.duohuo.magappx.main.user.tool;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

public class RedPackOpenActivity extends Activity {
    /**
     * Read in onCreate only after ProxyTool.inject(this) has run.
     */
    @Extra
    String infos;

    @BindView(R.id.head)
    SimpleDraweeView headV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.subtitle)
    TextView subtitleV;
    @BindView(R.id.des)
    TextView desV;
    @BindView(R.id.box)
    RelativeLayout box;
    @BindView(R.id.open)
    View openV;
    @BindView(R.id.detail)
    TextView detailV;
    /**
     * Set once in onCreate and read by both click handlers; the claim-success path adds a link key
     * to it.
     */
    JSONObject packet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_pack_open_activity);
        // The views are bound first because the slide-in animation on the next lines uses box.
        ButterKnife.bind(this);
        ProxyTool.inject(this);
        // Slides the card from 400 dp below its place up to its resting position over 200 ms.
        ObjectAnimator.ofFloat(box,"translationY",IUtil.dip2px(this,400),0).setDuration(200).start();

        // infos must be valid JSON; if it is missing, packet ends up null and the lines below fail.
        packet = JSONObject.parseObject(infos);
        headV.setImageURI(packet.getString("user_head"));
        nameV.setText(packet.getString("user_name"));
        desV.setText(packet.getString("des"));

    }
    @Override
    public void finish() {
        super.finish();
        // Swaps the default exit transition for a fade on every finish, including the ones called
        // from the click handlers.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }


    @OnClick(R.id.open)
    public void onClick() {
        // Spins the open button while the request runs; 100 repeats of 500 ms give about 50
        // seconds unless cancelled when the request ends.
        final ObjectAnimator anim = ObjectAnimator.ofFloat(openV, "rotationY", 0, 360).setDuration(500);
        anim.setRepeatCount(100);
        anim.start();
        Net request= Net.url("https://app.community.example/mag/operative/v1/redPacket/receiveRedPacket");
        request.param("id",packet.getString("id"));
        request.param("key",packet.getString("key"));
        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    // The message is marked received on any successful reply before data is
                    // checked, so a sold-out answer is recorded as well.
                    String msgId = packet.getString("msgId");
                    Ioc.get(SharedPreferencesUtil.class).setReceiveState(msgId,true);
                    // data is turned into text and then an int. A value of 1 sets RESULT_OK and
                    // opens the detail page; -1 opens the page with no result; 0 stays here. Any
                    // other value only stops the spin.
                    if(Integer.valueOf(result.get("data").toString())==1){
                        // Reuses the launching Intent, so its other extras go back with the result
                        // while infos is replaced.
                        Intent intent = getIntent();
                        packet.put("link","https://app.community.example/mag/operative/v1/redPacket/redpacket?id=" + packet.getString("id"));
                        intent.putExtra("infos",packet.toJSONString());
                        // The caller receives infos with the added detail link.
                        setResult(RESULT_OK,intent);
                        UrlScheme.toUrl(RedPackOpenActivity.this,"https://app.community.example/mag/operative/v1/redPacket/redpacket?id=" + packet.getString("id"));
                        finish();
                    }else if(Integer.valueOf(result.get("data").toString())==-1){
                        UrlScheme.toUrl(RedPackOpenActivity.this,"https://app.community.example/mag/operative/v1/redPacket/redpacket?id=" + packet.getString("id"));
                        finish();
                    }else if(Integer.valueOf(result.get("data").toString())==0){
                        // Sold-out state: the text says the packets are all gone, and the detail
                        // button takes the place of the open button.
                        subtitleV.setVisibility(View.INVISIBLE);
                        desV.setText("手慢了，红包派完了");
                        detailV.setVisibility(View.VISIBLE);
                        openV.setVisibility(View.GONE);
                    }
                }
                // The spin stops on every answer, a refused claim as well.
                anim.cancel();
            }

            @Override
            public void onError() {
                anim.cancel();
            }
        });
    }

    /**
     * Made visible by the sold-out answer; opens the detail page for this packet and closes this
     * screen.
     */
    @OnClick(R.id.detail)
    public void toDetail(){
        UrlScheme.toUrl(RedPackOpenActivity.this,"https://app.community.example/mag/operative/v1/redPacket/redpacket?id=" + packet.getString("id"));
        finish();
    }
}
