/*
 * Lists a circle's posts. The activity only holds its views and hands them to Holder, which sets
 * up the navigation icons, the circle header, the paged list and the tab switching. The first
 * successful page fills the circle info, the share data and the float ad link, which the action
 * methods use later. A post written through post() returns with request code POST, and the list is
 * then refreshed.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A circle's posts (scheme showList, extra circleId): the circle on top, tabs for the newest and
 * the most applauded posts, and actions to write a post (the list reloads after it), share, open
 * the circle's details, and tap the bar to go back to the top.
 */
public class ShowListActivity extends MagBaseActivity {

    /**
     * Request code passed to goForResult in Holder.post and checked in onActivityResult.
     */
    static final int POST = 11;

    MagListView listview;
    ViewGroup tabsLayout;
    ImageView naviAction;
    ImageView floatAdV;
    ImageView shareV;
    ImageView details;

    @Extra
    String circleId;

    Holder holder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_list_activity);
        // The view fields must already be set here, because Holder uses each of them in its
        // constructor.
        holder = new Holder(this, circleId, listview, tabsLayout, naviAction, floatAdV, shareV, details);
    }

    public void onNavActionClick(View view) {
        holder.post();
    }

    public void floatButtonClick() {
        holder.floatButtonClick();
    }

    public void detail() {
        holder.detail();
    }

    public void naviBarClick() {
        listview.setSelection(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == POST && resultCode == RESULT_OK) {
            // Reloads from page one only when the post screen reports RESULT_OK.
            holder.adapter.refresh();
        }
    }

    /** The list and its actions, shared with ShowListFragment. */
    static class Holder implements DataPage.OnLoadSuccessCallBack {
        /**
         * Built once per screen; the fragment creates its own Holder from its own views.
         */
        final Activity activity;
        final String circleId;
        final DataPageAdapter adapter;
        final ShowInfoDataView infoDataView;
        final ImageView floatAdV;
        /**
         * Null until the first page loads; post() then sends an empty circle title.
         */
        ShowInfo info;
        Share share;
        String adLink;

        Holder(final Activity activity, String circleId, MagListView listview, final ViewGroup tabsLayout,
               ImageView naviAction, ImageView floatAdV, ImageView shareV, ImageView details) {
            this.activity = activity;
            this.circleId = circleId;
            this.floatAdV = floatAdV;
            naviAction.setImageResource(R.drawable.navi_icon_post);
            naviAction.setVisibility(View.VISIBLE);
            shareV.setImageResource(R.drawable.navi_icon_share);
            shareV.setVisibility(View.VISIBLE);
            details.setImageResource(R.drawable.navi_icon_detail);
            details.setVisibility(View.VISIBLE);
            floatAdV.setVisibility(View.GONE);
            shareV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharePopWindow popWindow = new SharePopWindow(activity);
                    popWindow.setShare(share);
                    popWindow.show(activity);
                }
            });
            infoDataView = new ShowInfoDataView(activity, 0, null);
            listview.addHeaderView(infoDataView.getRootView());
            // Starts with tab "new", matching child 0 being marked selected at the end of the
            // constructor.
            adapter = new DataPageAdapter(activity, "http://app.community.example/mag/circle/v1/Show/contentNewv2", ShowItem.class, ShowItemDataView.class);
            adapter.param("circle_id", circleId);
            adapter.param("tab", "new");
            adapter.addOnLoadSuccessCallBack(this);
            adapter.next();
            listview.setAdapter(adapter);
            for (int i = 0; i < tabsLayout.getChildCount(); i++) {
                final int tab = i;
                tabsLayout.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the tapped child is marked selected. Index 0 requests "new" and any
                        // other index requests "hot": with two tabs, tapping index 1 sends tab=hot
                        // and reloads.
                        for (int j = 0; j < tabsLayout.getChildCount(); j++) {
                            tabsLayout.getChildAt(j).setSelected(j == tab);
                        }
                        adapter.param("tab", tab == 0 ? "new" : "hot");
                        adapter.refresh();
                    }
                });
            }
            tabsLayout.getChildAt(0).setSelected(true);
        }

        @Override
        public void onLoadSuccess(Task task, int page) {
            // Only a successful first page that carries a "circle" object updates the header,
            // share data and ad link; otherwise the earlier values stay.
            if (page == 1 && task.getResult().success() && task.getResult().json().getJSONObject("circle") != null) {
                info = JSON.parseObject(task.getResult().json().getJSONObject("circle").toJSONString(), ShowInfo.class);
                infoDataView.setData(info);
                share = JSON.parseObject(task.getResult().json().getJSONObject("circle").getString("sharedata"), Share.class);
                adLink = task.getResult().json().getString("float_ad_link");
                // The float button shows only when a link arrived; a null or empty link hides it.
                floatAdV.setVisibility(adLink == null || adLink.isEmpty() ? View.GONE : View.VISIBLE);
            }
        }

        void post() {
            UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    UrlSchemeProxy.showPost(activity).circle_id(circleId).circleTitle(info == null ? "" : info.getName()).goForResult(POST);
                }
            });
        }

        void floatButtonClick() {
            UrlScheme.toUrl(activity, adLink);
        }

        void detail() {
            // Opens the circle's info page through the app scheme with this circle's id as
            // circle_id.
            UrlScheme.toUrl(activity, UrlScheme.appcode + "://showInfodetail?circle_id=" + circleId);
        }
    }
}
