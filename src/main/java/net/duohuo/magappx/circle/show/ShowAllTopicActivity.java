/*
 * Shows a paged list of topics, either those of one circle or those a user has joined, chosen by
 * whether circleId was supplied. onCreate calls setDataList once, which picks the endpoint and
 * navigator title, adds a header view, configures a DataPageAdapter with circle_id and user_id,
 * and wires an empty-state view. The adapter reports each loaded page through onLoadSuccess, which
 * writes a topic count into the header from page 1 only. The @Extra fields are filled from the
 * launch intent by the companion proxy.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.text.TextUtils;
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
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("topiclist")
public class ShowAllTopicActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.listview)
    MagListView listView;
    @Extra
    String userId;
    @Extra
    String circleId;
    /**
     * Compared only with the literal "true" in onLoadSuccess; any other value, including the
     * "false" default, falls through.
     */
    @Extra(def = "false")
    String isMyTopic;
    @Extra(def = "false")
    String isAllTopic;
    private Title title;
    /**
     * Header placed above the list rows; its content comes from title once the first page has
     * loaded.
     */
    CircleTitleDataView titleDataView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setDataList();

    }

    private void setDataList() {
        // isJoinTopic only affects the empty-state text further down.
        boolean isJoinTopic = false;
        String topicApi = "";
        // A non-null circleId selects the circle's topic page; otherwise the user's joined topics
        // are listed.
        if(circleId != null){
            topicApi = "http://app.forum.example/mag/circle/v1/show/topicPage";
            getNavigator().setTitle("全部话题");
        }else{
            // With no user given, the logged-in user's id is used, converted to a string by
            // concatenation, e.g. 42 becomes "42".
            if (TextUtils.isEmpty(userId)){
                userId = "" + Ioc.get(UserPreference.class).getUserId();
            }
            topicApi = "http://app.forum.example/mag/user/v1/user/userShowTopic";
            getNavigator().setTitle("参与的话题");
            isJoinTopic =true;
        }

        listView.setBackgroundResource(R.color.white);
        titleDataView = new CircleTitleDataView(this);
        title = new Title();
        listView.addHeaderView(titleDataView.getRootView());
        DataPageAdapter adapter = new DataPageAdapter(this, topicApi,"icon_name_line");
        // Both parameters are set in either mode, so in user mode circle_id is null.
        adapter.param("circle_id",circleId);
        adapter.param("user_id",userId);
        adapter.next();
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAutoLoad();
        listView.setAdapter(adapter);

        //空白页
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        // The stub has to be inflated before listview_empty, list_empty_image and list_empty_text
        // can be found by id.
        stub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
        TextView emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.topic_empty);
        // Only the joined-topics mode overrides the empty text; circle mode keeps the text from
        // the layout.
        if (isJoinTopic){
            emptyTextV.setText("暂无加入的话题 ");
        }
        listView.setEmptyView(emptyView);
    }


    @Override
    public void onLoadSuccess(Task task, int page_num) {
        // A failed result leaves the header untouched.
        if (task.getResult().success()) {
            // Only page 1 updates the header; later pages return early.
            if(page_num != 1){
                return;
            }
            if("true".equals(isMyTopic)){
                // fastjson parses the field's string and the result is cast to Integer, so "7"
                // gives "共参与了7个话题"; unlike the last branch, nothing is caught here.
                int num = (Integer) JSON.parse(task.getResult().json().getString("showTopicNumber"));
                title.setTitle("共参与了" + num + "个话题");
            } else if("true".equals(isAllTopic)){
                int num = (Integer) JSON.parse(task.getResult().json().getString("topic_count"));
                title.setTitle("共" + num + "个话题");
            }else {
                // In the default mode a parse failure is swallowed, title keeps its earlier text,
                // and setData still runs with it.
                try {
                    int num = (Integer) JSON.parse(task.getResult().json().getString("showTopicNumber"));
                    title.setTitle("共参与了" + num + "个话题");
                }catch (Exception ignored){
                }
            }
            titleDataView.setData(title);
        }
        }
}
