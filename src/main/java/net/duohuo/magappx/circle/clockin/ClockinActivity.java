/*
 * Shows a paged list of clock-in posts for one circle. onCreate builds a DataPageAdapter on the
 * clock-in content endpoint and passes the circleId extra as circle_id. Each JSON row is shown
 * through ClockInContentDataView, and the first page is then requested.
 */
package net.duohuo.magappx.circle.clockin;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A circle's clock-in posts, newest first (route punchCardList, extra circleId or circle_id); a
 * row opens the post.
 */
@SchemeName("punchCardList")
public class ClockinActivity extends MagBaseActivity {

    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Clock.clockIncontentNew, JSONObject.class, ClockInContentDataView.class);
        // This parameter is set before next(), so the first page request already carries
        // circle_id.
        adapter.param("circle_id", circleId);
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        // next() is called only after the adapter is attached to the list view.
        adapter.next();
    }
}
