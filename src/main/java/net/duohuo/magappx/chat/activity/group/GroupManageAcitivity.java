/*
 * Lists the managers of one group, identified by the "groupId" extra. The same id goes to the
 * request, to the adapter and to the member picker opened from the navigation action. An
 * add_group_manager event on the bus refreshes the list. The listener is keyed by this class's
 * name and removed in onDestroy.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupSetManagerDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The managers of a group ("groupId", the server group id): revoke one by swiping, add one from the members.
 */
public class GroupManageAcitivity extends MagBaseActivity {

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("群管理");
        adapter = new DataPageAdapter(this, "http://app.example/mag/easemob/ChatGroups/getGroupsManagerInfo", GroupMemberBean.class, GroupSetManagerDataView.class);
        // The same extra is passed twice: as the request's id parameter through param, and under
        // group_id through set.
        adapter.param("id", getIntent().getStringExtra("groupId"));
        adapter.set("group_id", getIntent().getStringExtra("groupId"));
        // Registered under the class name; onDestroy removes it with the same event name and key.
        Ioc.get(EventBus.class).registerListener("add_group_manager", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return false;
            }
        });
        getNavigator().setAction(R.drawable.navi_icon_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same groupId on, so the picker loads members of this group; the list
                // here is only refreshed by the add_group_manager event.
                startActivity(new Intent(GroupManageAcitivity.this, GroupMemberActivity.class).putExtra("groupId", getIntent().getStringExtra("groupId")));
            }
        });
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving this out would keep the anonymous listener, which holds this activity and its
        // adapter, registered after the screen closes.
        Ioc.get(EventBus.class).unregisterListener("add_group_manager", getClass().getName());
    }
}
