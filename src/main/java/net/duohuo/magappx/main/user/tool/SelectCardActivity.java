/*
 * Shows the user's member cards in a paged list and returns the tapped card through the event bus.
 * The adapter loads pages from the card page endpoint, and a custom data builder takes the card
 * list out of data.list. On a tap, the card becomes a JSONObject, gains the from extra, and is
 * fired as send_card_success, and then the activity closes.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.view.CardView;

/**
 * Lists the user's active member cards; the tapped one goes back to the card wallet as
 * "send_card_success" (with the "from" it was opened with), and this screen closes.
 */
public class SelectCardActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {

    /**
     * Copied into the fired object. It defaults to an empty string when the intent carries no from
     * extra.
     */
    @Extra(name = "from", def = "")
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择会员卡");
        ListView listView = (ListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, "http://api.example/mag/user/v1/Card/vipCardPage", Card.class, CardView.class);
        adapter.setOnItemClickListener(this);
        // The member cards come in data.list, as CardlistActivity reads them.
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // The list is serialized and parsed again so fastjson maps each entry to a Card. A
                // failed result yields null instead of a list.
                return result.success() ? JSON.parseArray(result.getData().getJSONArray("list").toJSONString(), Card.class) : null;
            }
        });
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(Object object, int position) {
        // fastjson turns the bean into a JSONObject of its properties, so name, des and link
        // travel in the event along with from.
        JSONObject card = (JSONObject) JSON.toJSON(object);
        card.put("from", from);
        Ioc.get(EventBus.class).fireEvent("send_card_success", card);
        finish();
    }
}
