/*
 * Opens a paged list of a group's members, each row drawn by GroupMemberDataView from
 * GroupMemberBean data. The intent's ids and the viewer's master and manager flags are set on the
 * adapter for the rows to read, and only "id" also goes out as a request parameter.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The members of a group, page by page, with the viewer's rights; "groupId" is the IM tribe id and
 * "id" the server's group id.
 */
public class GroupListInfoActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("群成员");
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.portal.example/mag/easemob/ChatGroups/pageChatGroupUserv2", GroupMemberBean.class, GroupMemberDataView.class);
        adapter.param("id", getIntent().getStringExtra("id"));
        // ChatRowsTest opens this screen with groupId 1000005, the IM group, and id 5, the
        // server's group. Swapping the two would point at different groups.
        adapter.set("group_id", getIntent().getStringExtra("groupId"));
        adapter.set("id", getIntent().getStringExtra("id"));
        adapter.set("is_master", getIntent().getBooleanExtra("is_master", false));
        adapter.set("isManager", getIntent().getBooleanExtra("isManager", false));
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
