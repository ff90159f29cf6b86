/*
 * Shows the detail of one punch-card entry, named by the id extra, as a header filled by a
 * contentView request, a paged comment list and a bottom comment bar. onCreate adds the header,
 * the empty placeholder and the look-all footer, then starts the header request, the comment
 * paging and the bar setup. All three share commentInfo, which the header response updates with
 * counts and applaud state. The header response also builds share and collect; until share exists,
 * the more-actions menu only shows a wait toast. When comment_id is given, the first comment page
 * carries it and the parameter is then dropped.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentHeadDetailDataview;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommentPopWindow;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName(value = "punchCardContentView")
public class ClockInContentDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{
    @BindView(R.id.listview)
    MagListView listview;

    ClockInContentHeadDetailDataview headDataView;
    ShowDetailSecondEmptyDataView showDetailSecondEmptyDataView;
    DataPageAdapter adapter;
    LookAllCommentDataView lookAllCommentDataView;

    @Inject
    EventBus bus;

    @Extra
    String id;
    @Extra
    String comment_id;
    @Inject
    UserPreference preference;
    @BindView(R.id.manage)
    View manageV;

    /**
     * Shared by the list adapter, the comment bar and the header request; each one reads or
     * updates this same instance.
     */
    CommentInfo commentInfo = new CommentInfo();
    boolean isFans;
    /**
     * Guards the one-time scroll to a located comment in onLoadSuccess.
     */
    boolean isFirst = true;
    JSONObject showJson;
    /**
     * Set by initHead; share stays null until the header loads, and the menu checks it before
     * opening.
     */
    Share share;
    Collect collect;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);

        setTitle("详情");

        // The listener is keyed by event name and this class's simple name, and onDestroy removes
        // it with the same pair. Any clickAll event reloads the comment list.
        bus.registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // share is assigned only inside the header response, so a null share means the
                // header has not loaded yet.
                if (share == null) {
                    showToast("数据加载中，请稍后再试...");
                    return;
                }

                SharePopWindow pop = new SharePopWindow(getActivity());
                pop.setClockinStyle();
                pop.setCallBack(new SharePopWindow.CallBack() {
                    @Override
                    public void onShareSuccess(String share_media) {

                    }

                    // Repeats both loads started in onCreate: the header request and a refresh of
                    // the comment list.
                    @Override
                    public void onRefresh() {
                        initHead();
                        listview.autoRefresh();
                    }
                    @Override
                    public void onReport() {
                        // The reported user's id comes from showJson, which is non-null whenever
                        // share is, because both are set in the same branch of initHead.
                        new ReportComp(getActivity(),showJson.getJSONObject("user").getString("id")).Clokin(id);
                    }

                    @Override
                    public void onCard() {

                    }
                });

                pop.hideCopyLink();
                pop.showTitle();
                pop.setTitle("更多操作");
                // The manage entry is offered only to users whose preference marks them as
                // managers.
                if(preference.isManage){
                    pop.setManageCallBack(new SharePopWindow.ManageCallBack() {
                        @Override
                        public void onManage() {
                            ManageComp.managePunchCard(getActivity() ,id);
                        }
                    });
                }
                pop.show(getActivity());
            }
        });
        listview.setBackgroundResource(R.color.grey_bg);

        headDataView = new ClockInContentHeadDetailDataview(getActivity());
        showDetailSecondEmptyDataView = new ShowDetailSecondEmptyDataView(this);
        lookAllCommentDataView = new LookAllCommentDataView(this);
        // The headers and the footer are added before initAdapter sets the adapter; the empty
        // placeholder is removed later, once comments exist.
        listview.addHeaderView(headDataView.getRootView());
        listview.addHeaderView(showDetailSecondEmptyDataView.getRootView());
        listview.addFooterView(lookAllCommentDataView.getRootView());
        initHead();
        // A non-empty comment_id extra makes the first page request carry comment_id.
        initAdapter(!TextUtils.isEmpty(comment_id));
        setDataComment();

    }

    private void initAdapter(boolean isLocation){

        adapter = new DataPageAdapter(getActivity(),"http://app.circle-app.example/mag/circle/v1/PunchCard/showComment","comment");

        // The same commentInfo object is handed over here, so settings made later in
        // setDataComment and initHead reach the adapter too.
        adapter.set("commenttag", commentInfo);

        adapter.param("content_id", id);
        if(isLocation){
            adapter.param("comment_id",comment_id);
        }
        adapter.addOnLoadSuccessCallBack(this);
        // next loads the first page, and its result arrives in onLoadSuccess through the callback
        // registered above.
        adapter.next();

        listview.setAdapter(adapter);
    }


    private void initHead(){
        Net net = Net.url("http://app.circle-app.example/mag/circle/v1/PunchCard/contentView");
        net.cache();
        net.param("content_id", id);

        net.get(new Task<Result>(){
            @Override
            public void onResult(Result result) {
                // A failed result or a missing show object leaves the header, share and collect as
                // they were.
                if(result.success()){
                    showJson = result.json().getJSONObject("show");
                    if(showJson != null){
                        ShowDetail showDetail = JSON.parseObject(showJson.toJSONString(), ShowDetail.class);
                        isFans = showDetail.isFans();
                        // The circle object is parsed separately and attached, so the header
                        // receives both the post and its circle.
                        showDetail.setCircle(JSON.parseObject(result.json().getJSONObject("circle").toJSONString(), CircleItem.class));
                        // commentInfo takes its applaud state and count from the header; a count
                        // of 3 gives the text 已有3条评论,参与互动, and notifyChange pushes the change to
                        // the bar.
                        commentInfo.isApplaud = showDetail.isApplaud();
                        commentInfo.setCommentCount(showDetail.getCommentCount());
                        commentInfo.commentText = "已有" + showDetail.getCommentCount() + "条评论,参与互动";
                        commentInfo.notifyChange();
                        headDataView.setData(showDetail);

                        if(showDetail.getUser()!=null){
                            CacheUtils.putInt(ClockInContentDetailActivity.this, "ISHOUSE",showDetail.getUser().getId());
                        }

                        share = JSON.parseObject(showJson.getJSONObject("sharedata").toJSONString(), Share.class);    //分享内容
                        share.platforms = "ALL";
                        share.shareType = share.shareChat;
                        share.typeText = "";

                        collect = new Collect();
                        collect.setPic(share.pic);
                        if(showJson.getJSONObject("user")!=null){
                            collect.setUserId(showJson.getJSONObject("user").getString("id"));
                        }
                        collect.setTitle(share.title);
                        collect.setPic(share.pic);
                        // The collect key and link both use the content id: for id 42 the key is
                        // checkin_42 and the link ends in ://punchCardContentView?id=42, the
                        // scheme name this activity is registered under.
                        collect.setKey("checkin_" + id);
                        collect.setCatName(result.json().getJSONObject("circle").getString("name"));
                        collect.setLink(UrlScheme.appcode + "://punchCardContentView?id=" + id);

                    }

                }
            }

        });
    }

    private void setDataComment(){
        // commentInfo gets its endpoints and its applaud key and value here, after initAdapter has
        // already passed the same object to the adapter.
        CommentApplaudView commentApplaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        commentInfo.setCommentUrl("http://app.circle-app.example/mag/circle/v1/PunchCard/contentAddComment");
        commentInfo.addCommentExtra("content_id",id);
        commentInfo.setApplaudAddUrl("http://app.circle-app.example/mag/circle/v1/PunchCard/contentAddApplaud");
        commentInfo.setApplaudCancelUrl("http://app.circle-app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
        commentInfo.setApplaudKey("content_id");
        commentInfo.setApplaudValue(id);
        commentInfo.setShareUrl("http://baidu.com");
        commentInfo.setCommentApplaudAddUrl("http://app.circle-app.example/mag/circle/v1/PunchCard/applaudComment");
        commentInfo.setCommentApplaudCancelUrl("http://app.circle-app.example/mag/circle/v1/PunchCard/cancelApplaudComment");
        commentApplaudView.setData(commentInfo);
        commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
            @Override
            public void onApplaudCallBck(Boolean isSucess) {
                // A successful applaud reloads the header, which rewrites commentInfo's applaud
                // state and count.
                if(isSucess){
                    initHead();
                }
            }
        });
        commentApplaudView.setCommentCallBack(new CommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(String content, String pics) {
                // A comment posted from the bar triggers a refresh of the comment list.
                adapter.refresh();
            }
        });
        findViewById(R.id.comment_view).setVisibility(View.GONE);
        findViewById(R.id.share_icon).setVisibility(View.GONE);
    }

    @OnClick(R.id.comment_view)
    public void commentClick() {
        // Everything below runs in onLogin, so the popup opens only for a signed-in user.
        if(UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent it = new Intent(getActivity(),CommentPopWindow.class);
                // The callback is set on a static field of CommentPopWindow before the activity
                // starts; the intent itself carries no extras.
                CommentPopWindow.commentCallBack = new CommentPopWindow.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String pics, String atUserIds) {
                        Net net = Net.url("http://app.circle-app.example/mag/circle/v1/PunchCard/contentAddComment");
                        net.param("content", content);
                        net.param("content_id",id);
                        if (!TextUtils.isEmpty(atUserIds)) {
                            net.param("users", atUserIds);
                        }
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // After a successful post, the cached draft text is emptied
                                    // and the cached @-user list is reset to an empty JSON array,
                                    // then the list reloads.
                                    CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
                                    CacheUtils.putString(getActivity(),CacheUtils.commentAtUsers,new JSONArray().toJSONString());
                                    adapter.refresh();
                                }
                            }
                        });
                    }
                };
                getActivity().startActivity(it);
                overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
            }
        })) return;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(bus != null)
            bus.unregisterListener("clickAll", getClass().getSimpleName());
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful first page decides the placeholder, the footer and the scroll; later
        // pages are ignored here.
        if (task !=null && task.getResult() != null ) {
            if (page == 1 && task.getResult().success()) {
                final JSONArray comments = task.getResult().getList();
                // comment_id is dropped from the params after the first page, so later pages and
                // refreshes load without it.
                adapter.param("comment_id",null);
                if (comments != null && comments.size() > 0) {
                    listview.removeHeaderView(showDetailSecondEmptyDataView.getRootView());
                    if (!TextUtils.isEmpty(comment_id)) {
                        // Clearing the field makes this branch run once for the located comment,
                        // and only this case hands the footer true.
                        comment_id = null;
                        lookAllCommentDataView.setData(true);
                        // isFirst keeps the scroll to a single time, even if the list reloads.
                        if (isFirst) {
                            listview.setSelection(listview.getBottom());
                            isFirst = false;
                        }
                    } else {
                        lookAllCommentDataView.setData(false);
                    }
                } else {
                    // An empty first page keeps the placeholder header and hands it the value yes.
                    showDetailSecondEmptyDataView.setData("yes");
                    lookAllCommentDataView.setData(false);
                }
            }
        }

    }
}
