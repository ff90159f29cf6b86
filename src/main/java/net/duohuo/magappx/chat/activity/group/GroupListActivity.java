/*
 * Shows the groups the user has joined as a paged list, with GroupListBean rows drawn by
 * GroupListDataView. The list refreshes each time the event bus posts dissolveGroup. The listener
 * is registered under this class's name and unregistered with the same pair in onDestroy.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.chat.dataview.GroupListDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The groups the user has joined; a dismissed or quit group drops out of the list.
 */
@SchemeName("groupChatlist")
public class GroupListActivity extends MagBaseActivity {

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("我的群聊");
        adapter = new DataPageAdapter(this, "http://app.example/mag/easemob/ChatGroups/listJoinedChatGroups", GroupListBean.class, GroupListDataView.class);
        // The key is the class name, so onDestroy must pass the same event name and key to remove
        // this listener.
        Ioc.get(EventBus.class).registerListener("dissolveGroup", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return false;
            }
        });
        // The first next() runs before the adapter is attached to the listview.
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the anonymous listener, and through it the activity and adapter, would
        // stay registered after the screen closes.
        Ioc.get(EventBus.class).unregisterListener("dissolveGroup", getClass().getName());
    }
}
