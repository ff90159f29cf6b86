/*
 * Lists the circles of one category. The type and cateId extras are sent as type and cate_id on
 * the paged circleClassifyList request. Each CircleItem is shown by a CircleDataView, and the
 * title extra becomes the screen title.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A category's circles (route grouplist, extras type, cateId and title), each with its join
 * toggle.
 */
@SchemeName("grouplist")
public class CircleSortActivity extends MagBaseActivity {

    @Extra
    String type;
    @Extra
    String cateId;
    @Extra
    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(title);
        // The adapter is attached to the list before next() asks for page 1, so the first page has
        // a view to fill.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleClassifyList, CircleItem.class, CircleDataView.class);
        adapter.param("type", type);
        adapter.param("cate_id", cateId);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        adapter.next();
    }
}
