/*
 * Shows the friend applications as a paged DataPageAdapter list, with ChatApplicationBean rows
 * drawn by ChatApplicationDataView. The whole list refreshes each time the event bus posts
 * agreeOrdelApply. The listener is keyed by this class's name and is removed again in onDestroy.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The friend applications sent to the user; an accepted or deleted one reloads the list.
 */
@SchemeName("chatApply")
public class ChatApplyActivity extends MagBaseActivity {

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("新的朋友");
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
        // Keyed by the class name, so the unregister in onDestroy must use the same event name and
        // key to find this listener.
        Ioc.get(EventBus.class).registerListener("agreeOrdelApply", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return false;
            }
        });
        // next() is called once, before the adapter is attached to the listview.
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the registration made in onCreate stays, and its anonymous listener keeps
        // a reference to this activity and its adapter.
        Ioc.get(EventBus.class).unregisterListener("agreeOrdelApply", getClass().getName());
    }
}
