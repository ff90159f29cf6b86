/*
 * Loads a paged list from the interest endpoint and shows it in the list. The extras tagGroupId
 * and type go out as request parameters, and each row is drawn by InterestSearchUserDataView.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.InterestSearchUserDataView;
import net.duohuo.magappx.main.user.model.InterestSearchUserItem;

/**
 * The label groups (type 1) or certification groups to find users by, or the one group
 * tag_group_id; a label opens its users.
 */
@SchemeName("findtaglist")
public class InterestSearchUserActivity extends MagBaseActivity {

    @Extra
    String tagGroupId;
    @Extra
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("兴趣找人");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/user/interestInPeopleList", InterestSearchUserItem.class, InterestSearchUserDataView.class);
        adapter.param("tag_group_id", tagGroupId);
        // With no type extra the request asks for type "1".
        adapter.param("type", type == null ? "1" : type);
        // Both params are set before next() is called, so they are in place from the first load.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
