/*
 * Lists the logged-in user's drafts from the local database. onCreate sets up the list and its
 * placeholder text once. onResume rebuilds the rows each time the screen comes back, so drafts
 * saved or removed elsewhere show up on return.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.DraftDataView;
import net.duohuo.magappx.main.user.model.DraftBean;

/**
 * The drafts the logged-in user keeps on this device, newest first.
 */
@SchemeName("draftlist")
public class DraftBoxActivity extends MagBaseActivity {

    @Inject
    UserPreference preference;
    @Inject
    EventBus bus;
    @Inject
    DhDB db;

    BeanAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_box);
        setTitle("草稿箱");
        ListView listView = (ListView) findViewById(R.id.listview);
        TextView emptyV = (TextView) findViewById(R.id.list_empty_text);
        emptyV.setText("暂无草稿");
        listView.setEmptyView(emptyV);
        adapter = new BeanAdapter(this, DraftDataView.class);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The id is turned into a string because each draft's userid is compared with equals; a
        // draft whose userid is null never matches.
        String mine = "" + preference.getUserId();
        List<DraftBean> drafts = db.queryList(DraftBean.class, null);
        // Clearing first keeps rows from piling up on each resume.
        adapter.getValues().clear();
        // Walks the query result backwards, so a stored order of A, B, C is shown as C, B, A.
        for (int i = drafts.size() - 1; i >= 0; i--) {
            if (mine.equals(drafts.get(i).userid)) {
                adapter.add(drafts.get(i));
            }
        }
        // The adapter is filled through add and then told once that its data changed.
        adapter.notifyDataSetChanged();
    }
}
