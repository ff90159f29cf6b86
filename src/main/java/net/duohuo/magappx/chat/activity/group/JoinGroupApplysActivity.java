/*
 * Shows the join requests for the group given by the "groupId" extra as a paged list, with
 * GroupApplyBean rows drawn by JoinGroupApplyDataView.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.chat.dataview.JoinGroupApplyDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The requests to join a group ("groupId", the server group id), to approve or delete.
 */
@SchemeName("groupchatapplylist")
public class JoinGroupApplysActivity extends MagBaseActivity {

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("入群申请");
        adapter = new DataPageAdapter(this, "http://app.example/mag/easemob/ChatGroups/pageApplyJoinMember", GroupApplyBean.class, JoinGroupApplyDataView.class);
        // Only the request's id parameter is set here; unlike the manager and member screens,
        // nothing is set under group_id.
        adapter.param("id", getIntent().getStringExtra("groupId"));
        // next() is called once; no event listener refreshes this list.
        adapter.next();
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
    }
}
