/*
 * Shows a paged list of users fetched for the tagId and type extras, with each row drawn by
 * LabelSearchUserDataView.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.LabelSearchUserDataView;
import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * The users who hold a label (type 1) or a certification (tag_id), each of whom can be followed.
 */
@SchemeName("finduserlist")
public class LabelSearchUserActivity extends MagBaseActivity {

    @Extra
    String tagId;
    @Extra
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("找人");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/User/getUserListByClass", LabelSearchUserItem.class, LabelSearchUserDataView.class);
        adapter.param("tag_id", tagId);
        // Unlike the group list, type has no default here and goes out exactly as the extra gives
        // it.
        adapter.param("type", type);
        // The params are set before next() is called, so the first load already carries them.
        adapter.next();
        listView.setAdapter(adapter);
    }
}
