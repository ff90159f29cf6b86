/*
 * Membership-card screen with two tabs over a single list. The left tab shows usable cards as Card
 * rows in CardView, and the right tab shows used cards as Ticket rows in TicketView. Each tab
 * switch restyles the tab text and underline, rewrites the shared empty-state text, and replaces
 * the adapter with a new DataPageAdapter. Each adapter has its own DataBuilder, because the two
 * responses nest their arrays differently. Only the left-tab adapter gets the item click listener
 * that opens a card's link.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener{
    @BindView(R.id.column_layout)
    View columnLayoutV;
    @BindView(R.id.listview)
    MagListView listV;
    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;
    @BindView(R.id.text_right)
    TextView textRightV;
    @BindView(R.id.list_line_right)
    View listLineRightV;
    /**
     * Replaced on every tab switch, so it always refers to the adapter the list currently shows.
     */
    DataPageAdapter adapter;
    /**
     * Kept as a field because both tab setups rewrite the empty-state text.
     */
    TextView emptyTextV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("会员卡");
        // Starts on the left tab: its underline shows and the right one is hidden, matching the
        // state clickTextLeft sets.
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0, IUtil.dip2px(this, 15),0,0);
        // The stub must be inflated before listview_empty, the image and the text can be looked
        // up.
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        stub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.defaultpage_card);
        listV.setEmptyView(emptyView);
        setDataList();
    }

    private void setDataList(){
        emptyTextV.setText("暂无可用卡卷 ");
        adapter = new DataPageAdapter(getActivity(), "http://api.example/mag/user/v1/Card/vipCardPage", Card.class, CardView.class);
        adapter.setOnItemClickListener(this);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                List datalist = null;
                // The usable-card response nests its rows under data then list; a failed result
                // returns null rows.
                if(result.success()){
                    JSONObject json = result.json();
                    json = json.getJSONObject("data");
                    JSONArray listdata = json.getJSONArray("list");
                    datalist = JSON.parseArray(listdata.toJSONString(),Card.class);
                }
                return datalist;
            }
        });
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    private void setRightAdapter(){
        emptyTextV.setText("暂无历史卡券 ");
        adapter = new DataPageAdapter(getActivity(),"http://api.example/mag/user/v1/card/vipUsedCardPage",Ticket.class, TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                List datalist = null;
                if(result.success()){
                    JSONObject json = result.json();
                    // Here the rows sit directly in the data array, unlike data.list for the left
                    // tab, and are parsed as Ticket.
                    JSONArray listdata = json.getJSONArray("data");
                    datalist = JSON.parseArray(listdata.toJSONString(),Ticket.class);
                }
                return datalist;
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }

    @OnClick(R.id.text_left)
    public void clickTextLeft(){
        // The active tab's text turns grey_dark and shows its underline; the other tab's text
        // turns grey_shallow and hides its underline.
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        setDataList();
    }

    @OnClick(R.id.text_right)
    public void clickTextRight(){
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }

    @Override
    public void onItemClick(Object object, int position) {
        if(object instanceof Card){
            UrlScheme.toUrl(getActivity(), ((Card)object).getLink());
        }
    }
}
