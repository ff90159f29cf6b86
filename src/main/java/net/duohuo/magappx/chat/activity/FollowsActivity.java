/*
 * Shows a paged list of the users someone follows, with the follow total in the title. It runs the
 * same steps as the fans screen: user_id falls back to the logged-in user, initView starts a
 * DataPageAdapter of FansData rows drawn by FansShowDataView, and onLoadSuccess rewrites the title
 * from the first page.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("followlist")
public class FollowsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.fans_listView)
    MagListView listView;

    @Extra(name = "fans_count")
    String followCount;

    @Extra(name = "action_name")
    String action_name;


    @Extra(name = "user_id")
    String user_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // A missing or empty user_id extra means the logged-in user's own follows list is shown.
        if (TextUtils.isEmpty(user_id)) {
            user_id = Ioc.get(UserPreference.class).getUserId() + "";
        }
        initView();
    }

    private void initView() {
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.forum-host.example/mag/user/v1/UserNotify/MyFollowsList", FansData.class, FansShowDataView.class);
        adapter.param("user_id", user_id);
        adapter.param("step", 20);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);

        //空view
        ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
        // The inflated empty view is used without changing its image or text.
        View view = stub.inflate();
        listView.setEmptyView(view);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        Result result = task.getResult();
        try {
            // The count comes from follow_count in the page-1 response, and any exception while
            // reading it falls into the empty catch and leaves the title unchanged. Example:
            // follow_count "8" gives 关注(8).
            if (result != null && page == 1) {
                followCount = task.getResult().json().getString("follow_count");
                setTitle(TextUtils.isEmpty(followCount) ? "关注" : "关注(" + followCount + ")");
            }
        } catch (Exception e) {

        }
    }
}
