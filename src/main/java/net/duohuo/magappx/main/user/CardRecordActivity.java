/*
 * Shows the card-record history as a paged list of CardRecordItem rows drawn by
 * CardRecordItemDataView. The list sits on a grey background with 15dp of top padding.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindColor;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.CardRecordItemDataView;
import net.duohuo.magappx.main.user.model.CardRecordItem;

@SchemeName("cardRecord")
public class CardRecordActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        listView.setBackgroundColor(grey_bg);
        listView.setPadding(0, IUtil.dip2px(this, 15) ,0,0);
        setTitle("卡券记录");
        DataPageAdapter adapter = new DataPageAdapter(this, "http://api.example/mag/user/v1/Card/merchantCardList", CardRecordItem.class,CardRecordItemDataView.class);
        // Unlike the other lists in this package, no DataBuilder is set, so the response is parsed
        // by DataPageAdapter's own handling into CardRecordItem.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
