/*
 * Same flow as the card picker, but for coupons. It shows a paged list of Ticket rows using the
 * adapter's default data handling. A tap fires the ticket, with the from extra added, as
 * send_card_success and then closes the screen.
 */
package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * Lists the user's coupons; the tapped one goes back to the card wallet as "send_card_success"
 * (with the "from" it was opened with), and this screen closes.
 */
public class SelectTicketActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {

    /**
     * Defaults to an empty string and is sent inside the fired object.
     */
    @Extra(name = "from", def = "")
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("选择优惠券");
        ListView listView = (ListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, "http://api.example/mag/user/v1/Card/couponPage", Ticket.class, TicketView.class);
        adapter.setOnItemClickListener(this);
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(Object object, int position) {
        // The bean becomes a JSONObject of name, des and time so the extra key can be added.
        JSONObject card = (JSONObject) JSON.toJSON(object);
        card.put("from", from);
        Ioc.get(EventBus.class).fireEvent("send_card_success", card);
        finish();
    }
}
