/*
 * Builds the contacts index as a ListView whose only content is a friend-search header. The header
 * starts with an empty OptionData. One request to the friend-application list then replaces it
 * with an option whose apply count is the number of entries with status 0. A failed request leaves
 * the empty option in place.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.OptionData;
import net.duohuo.magappx.chat.dataview.FriendSearchHeaderDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The contacts index: the friend-search header, whose option row counts the friend applications
 * still waiting.
 */
@SchemeName("contactIndex")
public class SearchPeopleIndexActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("联系人");
        final FriendSearchHeaderDataView header = new FriendSearchHeaderDataView(this);
        header.setData(new OptionData());
        ListView listView = (ListView) findViewById(R.id.listview);
        // The header goes in before setAdapter; on older Android versions, adding a header after
        // the adapter throws.
        listView.addHeaderView(header.getRootView());
        // An empty ArrayAdapter only gives the ListView an adapter to show the header with; no
        // rows are ever added to it.
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1));
        Net.url("http://app.example/mag/user/v1/UserRelation/listFriendApply").showProgress(false).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    OptionData option = new OptionData();
                    for (Object apply : result.getList()) {
                        // Example: entries with statuses 0, 1, 0 give an apply count of 2.
                        if (((JSONObject) apply).getIntValue("status") == 0) option.setApply_count(option.getApply_count() + 1);
                    }
                    header.setData(option);
                }
            }
        });
    }
}
