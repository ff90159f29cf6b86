/*
 * Lists the fans of the user named by the "user_id" extra as a paged list. The adapter fetches
 * pages from the fans endpoint, turns each row into AtFansData and draws it with
 * AtFansShowDataView. The first page is requested before the adapter is attached to the list.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.AtFansShowDataView;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The @-picker (scheme atFans, extra user_id): the user's fans; a tap on one hands its name and id
 * back (AtFansShowDataView).
 */
public class AtFansActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_at_fans);
        setTitle("选择提醒的人");
        DataPageAdapter adapter = new DataPageAdapter(this, API.Chat.fansList, AtFansData.class, AtFansShowDataView.class);
        // The param is set before next(), so the first request already carries it.
        adapter.param("user_id", getIntent().getStringExtra("user_id"));
        adapter.next();
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
    }
}
