/*
 * Shows the members of the group given by the "groupId" extra as a paged list, with
 * GroupMemberBean rows drawn by ChatGroupMemberDataView. The id reaches both the request and the
 * adapter.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.ChatGroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks a member of a group ("groupId", the server group id) to make manager; the row closes it.
 */
public class GroupMemberActivity extends MagBaseActivity {

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("选择管理员");
        adapter = new DataPageAdapter(this, "http://app.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, ChatGroupMemberDataView.class);
        // The request's id parameter carries the group id.
        adapter.param("id", getIntent().getStringExtra("groupId"));
        // The same id is also set under group_id, as GroupManageAcitivity does for its list.
        adapter.set("group_id", getIntent().getStringExtra("groupId"));
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
