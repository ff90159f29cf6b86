/*
 * Lists the groups the user has joined so one can be picked for a share. The share data from the
 * intent is parsed and attached to the adapter. An empty view with a group-chat image and a hint
 * to join an activity first replaces the list when no groups come back. The list loads as one
 * cached page.
 */
package net.duohuo.magappx.openimui.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupListBean;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.openimui.group.dataview.GroupListMemberDataView;

@SchemeName("grouplistActivity")
public class GroupListActivity extends MagBaseActivity {
    @BindView(R.id.listview)
    ListView listView;
    DataPageAdapter adapter;
    Share share;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        setTitle("选择一个群");
        // The share arrives as a JSON string in the "shareInfo" extra and is parsed into a Share
        // object.
        String data = getIntent().getStringExtra("shareInfo");
        share = JSON.parseObject(data, Share.class);
        // The stub is inflated once here; the inflated view, not the stub, becomes the list's
        // empty view.
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        View view = stub.inflate();
        ImageView imageView = (ImageView) view
                .findViewById(R.id.list_empty_image);
        TextView textView = (TextView) view.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.defaultpage_groupchat);
        textView.setText("报名活动后可加入群聊哦");
        listView.setEmptyView(view);

        adapter = new DataPageAdapter(this, "http://app.portal.example/mag/easemob/ChatGroups/listJoinedChatGroups", GroupListBean.class, GroupListMemberDataView.class);
        // The parsed share is stored on the adapter under "shareInfo" before the first load
        // starts.
        adapter.set("shareInfo", share);
        adapter.cache();
        // singlePage disables paging, so the single next() call fetches the whole list.
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
