/*
 * Lists a forum's threads. onCreate pages the thread_list endpoint with fid and circle_id. A
 * custom DataBuilder turns each page into TypeBean rows whose type string picks the row view,
 * based on the answer's style field. With style "pair" threads are grouped two per row; any other
 * style gives one row per thread, typed "forum_" plus the style.
 */
package net.duohuo.magappx.circle.forum;

import android.os.Bundle;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A forum's threads (route forumThreadList, extras fid and circleId), in the row style the answer
 * names: "friend" rows, "pair" rows of two threads, else normal rows.
 */
@SchemeName("forumThreadList")
public class ForumStyleListActivity extends MagBaseActivity {

    @Extra
    String fid;
    @Extra
    String circleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Forum.thread_list, ForumDataItem.class, FroumDataViewStyleNormal.class);
        adapter.param("fid", fid);
        adapter.param("circle_id", circleId);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A page without a list gives null before the style is read.
                if (result.getList() == null) {
                    return null;
                }
                String style = result.json().getString("style");
                // The raw list is serialized back to a JSON string and parsed again, which turns
                // it into typed ForumDataItem objects.
                List<ForumDataItem> items = JSON.parseArray(result.getList().toJSONString(), ForumDataItem.class);
                List rows = new ArrayList();
                // The step is 2 for "pair" and 1 otherwise. Five threads with "pair" become rows
                // [0,1], [2,3] and [4]; Math.min keeps the last subList inside the list.
                for (int i = 0; i < items.size(); i += "pair".equals(style) ? 2 : 1) {
                    rows.add("pair".equals(style) ? new TypeBean("forum_pair", items.subList(i, Math.min(i + 2, items.size())))
                            : new TypeBean("forum_" + style, items.get(i)));
                }
                return rows;
            }
        });
        ((ListView) findViewById(R.id.listview)).setAdapter(adapter);
        adapter.next();
    }
}
