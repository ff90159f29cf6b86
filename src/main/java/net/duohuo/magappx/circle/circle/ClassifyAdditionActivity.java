/*
 * Shows the circle categories in a paged list. A DataPageAdapter requests API.Circle.circleGroup
 * with no parameters, turns each entry into a CircleClassifyItem and shows it with a
 * CircleClassifyView.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.widget.ListView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.dataview.CircleClassifyView;
import net.duohuo.magappx.circle.circle.model.CircleClassifyItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The circle categories (route groupCateIndex); a row opens the category's circles.
 */
@SchemeName("groupCateIndex")
public class ClassifyAdditionActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // No parameters are added, so every page request asks for the same full set of categories.
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.circleGroup, CircleClassifyItem.class, CircleClassifyView.class);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        // Page 1 is requested only after the adapter is attached to the list.
        adapter.next();
    }
}
