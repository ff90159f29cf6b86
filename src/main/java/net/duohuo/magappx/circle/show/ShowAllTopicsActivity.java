/*
 * Lists topics for a circle or for a user, with a header showing a topic count. setDataList,
 * called once from onCreate, picks the endpoint from the extras, builds an adapter whose rows use
 * the IconName model and ShowAllTopicDataView, and sets up the empty-state view. onLoadSuccess
 * writes the count into the header from page 1 only, and only when isMyTopic or isAllTopic is
 * "true".
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowAllTopicDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.IconName;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("showAllTopics")
public class ShowAllTopicsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.listview)
    MagListView listView;
    @Extra
    String userId;
    @Extra
    String circleId;
    @Extra(def = "false")
    String isMyTopic;
    @Extra(def = "false")
    String isAllTopic;
    private Title title;
    CircleTitleDataView titleDataView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setDataList();

    }

    private void setDataList() {
        boolean isJoinTopic = false;
        String topicApi = "";
        // circleId wins when both ids are given. If both are null, topicApi stays empty and no
        // title is set, yet the adapter is still created and loaded with it.
        if(circleId != null){
            topicApi = "http://app.forum.example/mag/circle/v1/show/topicPage";
            getNavigator().setTitle("话题");
        }else if(userId != null){
            topicApi = "http://app.forum.example/mag/user/v1/user/userShowTopic";
            getNavigator().setTitle("参与的话题");
            isJoinTopic =true;
        }

        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        listView.addHeaderView(titleDataView.getRootView());
        // The adapter receives the IconName model class and the ShowAllTopicDataView class for its
        // rows.
        DataPageAdapter adapter = new DataPageAdapter(this, topicApi, IconName.class, ShowAllTopicDataView.class);
        // Both parameters are sent in every mode; the one for the unused source may be null.
        adapter.param("circle_id",circleId);
        adapter.param("user_id",userId);
        adapter.next();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAutoLoad();
        listView.setAdapter(adapter);

        //空白页
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        // The empty-box stub is inflated first so that the views inside it can be found by id.
        stub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        TextView emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.topic_empty);
        // Only the joined-topics mode replaces the empty text.
        if (isJoinTopic){
            emptyTextV.setText("暂无加入的话题 ");
        }
        listView.setEmptyView(emptyView);
    }


    @Override
    public void onLoadSuccess(Task task, int page_num) {
        if (task.getResult().success()) {
            // Only the first page sets the header; later pages return without changes.
            if(page_num != 1){
                return;
            }
            if("true".equals(isMyTopic)){
                // The string value is parsed by fastjson and cast to Integer, e.g. "5" gives
                // "共参与了5个话题".
                int num = (Integer) JSON.parse(task.getResult().json().getString("showTopicNumber"));
                title.setTitle("共参与了" + num + "个话题");
            } else if("true".equals(isAllTopic)){
                // topic_count "12", for example, produces "共12个话题".
                int num = (Integer) JSON.parse(task.getResult().json().getString("topic_count"));
                title.setTitle("共" + num + "个话题");
            }else {
                // When neither flag is "true", setData is never called, so the header gets no
                // count.
                return;
            }
            titleDataView.setData(title);
        }
        }
}
