/*
 * Card-wallet screen that sends the user to the membership-card or coupon screens, either as plain
 * lists or, when type is "select", as pickers. Its listener for send_card_success on the shared
 * EventBus returns the event's card JSON to the caller as the cardinfor extra and closes the
 * screen. The listener is registered in onCreate and removed in onDestroy under the class name as
 * key, so the two calls must use the same name and key.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {

    EventBus bus;

    @Extra(name = "from", def = "")
    String from ; //参数来源，方便跳转回来
    @Extra(name = "type", def = "")
    String type ; //打开类型 select 选择优惠卡券 或者 "" 打开卡券列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_package);
        setTitle("我的卡包");
        bus = Ioc.get(EventBus.class);
        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // The first event parameter must be a JSONObject. Its JSON text becomes the
                // cardinfor extra, returned with RESULT_OK before finish.
                Intent it = new Intent();
                it.putExtra("cardinfor",((JSONObject)event.getParams()[0]).toJSONString());
                setResult(RESULT_OK, it);
                finish();
                return false;
            }
        });
    }

    @OnClick(R.id.card)
    public void toCardList(){
        // In select mode, the from value is forwarded to the picker so it can route back;
        // otherwise the cardlist scheme opens the ordinary list.
        if("select".equals(type)){ // 选择会员卡
            Intent it = new Intent(getActivity(), SelectCardActivity.class);
            it.putExtra("from",from);
            startActivity(it);
            return;
        }
        UrlSchemeProxy.cardlist(getActivity()).go();
    }

    @OnClick(R.id.ticket)
    public void toTicket(){
        if("select".equals(type)){// 选择优惠券
            Intent it = new Intent(getActivity(), SelectTicketActivity.class);
            it.putExtra("from",from);
            startActivity(it);
            return;
        }
        UrlSchemeProxy.ticketlist(getActivity()).go();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same event name and class-name key used in onCreate, so the
        // destroyed activity receives no more callbacks.
        bus.unregisterListener("send_card_success", getClass().getName());
    }
}
