/*
 * Shows the signed-in user's center page: a header bound to a UserInfo object and a box of
 * component views built from a list. Both come from one myCenter request. loadData runs in
 * onCreate, again on bus events that change the sign, head, account or login state, and on an OK
 * return from the userinfo request code. loginOut and change_pwd finish the screen instead.
 * Listeners are registered once in onCreate under this class's simple name and removed in
 * onDestroy, so they stay active while the activity exists, even when it is not in front.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.magappx.main.user.model.UserInfo;

@SchemeName("userInfo")
public class UserInfoActivity extends MagBaseActivity {

    @BindView(R.id.user_head_box)
    View userHeadBox;
    @BindView(R.id.user_component_box)
    LinearLayout userComponentBoxV;

    /**
     * Built over userHeadBox in onCreate before loadData runs, because the response handler writes
     * into it.
     */
    UserInfoHeadView userInfoHeadView;


    @Inject
    UserPreference preference;

    @Inject
    DhDB db;

    @Inject
    EventBus bus;

    boolean isShowTiped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        this.setTitle("我的");
        getNavigator().setNaviBackTitle("首页");
        userInfoHeadView = new UserInfoHeadView(this, userHeadBox);
        loadData();
        setEventBus();
    }

    private void loadData() {
        Net net = Net.url("http://app.portal.example/mag/user/v1/user/myCenter");
        net.cache();
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result leaves the header and components as they were.
                if(result.success()) {
                    // The data object is turned back into JSON text and parsed into UserInfo. If
                    // parsing yields null, the header is skipped, but the component list is still
                    // rebuilt.
                    UserInfo userInfo = JSON.parseObject(result.getData().toJSONString(), UserInfo.class);
                    if(userInfo != null) {
                        userInfoHeadView.setData(userInfo);
                    }
                    // Old components are removed first, so each reload replaces them instead of
                    // appending a second copy.
                    userComponentBoxV.removeAllViews();
                    DataViewUtil.addView(userComponentBoxV, result.getList());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(UserApi.checkLogin()) {
            Ioc.get(DhDB.class).queryList(DraftBean.class, "userid='"+preference.getUserId()+"'").size();
        }
    }

    private boolean isFirst = true;

    private void setEventBus() {


        // Every listener uses the same simple-class-name key with a different event name, so
        // onDestroy has to unregister each name with that key.
        bus.registerListener("change_sign", getClass()
                .getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });




        bus.clearEvents("loginOut");
        bus.registerListener("loginOut", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Closes this screen on logout; change_pwd does the same below.
                UserInfoActivity.this.finish();
                return super.doInUI(event);
            }
        });


        bus.registerListener("changeUserHead", getClass()
                .getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });


        bus.registerListener("change_pwd", getClass()
                .getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                UserInfoActivity.this.finish();
                return super.doInUI(event);
            }
        });


        // Events are matched by exact string, so onDestroy must use this same switchAcccount name.
        bus.registerListener("switchAcccount", getClass()
                .getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });

        bus.registerListener("addAccount", getClass()
                .getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });


        bus.registerListener("loginSuccess", getClass()
                .getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadData();
                return super.doInUI(event);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before bus was injected.
        if(bus != null) {
            bus.unregisterListener("change_sign", getClass()
                    .getSimpleName());

            bus.unregisterListener("loginOut", getClass()
                    .getSimpleName());
            bus.unregisterListener("changeUserHead", getClass()
                    .getSimpleName());
            bus.unregisterListener("change_pwd", getClass()
                    .getSimpleName());
            bus.unregisterListener("switchAcccount", getClass()
                    .getSimpleName());
            bus.unregisterListener("addAccount", getClass()
                    .getSimpleName());
            bus.unregisterListener("loginSuccess", getClass()
                    .getSimpleName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the userinfo request code reloads; the base screen handles the
        // rest (the nearby module's return from the location settings).
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            if(requestCode == IntentUtils.code_start_userinfo) {
                loadData();
            }
        }
    }
}
