/*
 * Lists the people who liked posts in one circle. The circle_id extra is sent as circle_id on the
 * paged API.Show.allPraisePerson request. Each PraiseItem is shown by a PraiseDataView in the
 * shared list_activity layout.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.PraiseDataView;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The people who liked the posts of a circle (route praiseMember, extra circle_id); a row opens
 * the user's home.
 */
@SchemeName("praiseMember")
public class PraiseMemberActivity extends MagBaseActivity {

    @Extra
    String circle_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Show.allPraisePerson, PraiseItem.class, PraiseDataView.class);
        // The extra is set once before loading starts, so every later page asks about the same
        // circle.
        adapter.param("circle_id", circle_id);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        // next() starts with page 1, after the adapter is attached to the list.
        adapter.next();
    }
}
