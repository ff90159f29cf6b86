/*
 * Shows one post with its comments. onCreate adds the post header, circle card, comment filters
 * and empty view as list headers, then starts the comment pager. initHead loads the post into
 * detail and share, and bindHead draws it. The pager's first page handles the empty view and the
 * jump to a comment. commentInfo is shared by the adapter, bindHead and the bottom bar, so every
 * change to it goes through notifyChange.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadCircleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommentPopWindow;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A post (scheme showView, extras id, jumpToComment, comment_id): its author in the navigation
 * bar (follow), the post with its circle, the comments (poster only, hot, order), and the bar to
 * applaud, comment and share.
 */
public class ShowDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    /**
     * Prefix for every circle endpoint on this page; each request appends a path such as
     * show/showComment.
     */
    static final String base = "http://app.community.example/mag/circle/v1/";

    MagListView listview;
    FrescoImageView icons;
    FrescoImageView headTag;
    TextView textBack;
    TextView textAttention;
    TextView naviTitle;
    ImageView iconNaviBack;
    View manageV;
    int white;
    int link;
    int navigatorBg;

    @Extra
    String id;
    @Extra
    String jumpToComment;
    @Extra
    String comment_id;
    @Inject
    EventBus bus;
    @Inject
    UserPreference preference;

    View headV;
    ShowDetailHeadCircleDataView circleDataView;
    ShowCommentChoiceDataView choiceDataView;
    ShowDetailSecondEmptyDataView emptyDataView;
    LookAllCommentDataView lookAllCommentDataView;
    DataPageAdapter adapter;
    /**
     * Shared state of the bottom bar: bindHead writes counts and the applaud flag, and the adapter
     * gets the same instance under "commenttag".
     */
    CommentInfo commentInfo = new CommentInfo();
    /**
     * Null until initHead succeeds; onClick and attionV return early while it is null, and
     * bindHead is only called once it is set.
     */
    ShowDetail detail;
    Share share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_detail_activity);
        setTitle("详情");
        listview.setBackgroundResource(R.color.grey_bg);
        ((View) icons.getParent()).setVisibility(View.VISIBLE);
        headV = getLayoutInflater().inflate(R.layout.show_detail_head, null);
        circleDataView = new ShowDetailHeadCircleDataView(this);
        choiceDataView = new ShowCommentChoiceDataView(this);
        emptyDataView = new ShowDetailSecondEmptyDataView(this);
        lookAllCommentDataView = new LookAllCommentDataView(this);
        // Header order is the list's row order: post body, circle, filters, empty notice. Comments
        // come after these headers, which is what commentLocation relies on.
        listview.addHeaderView(headV);
        listview.addHeaderView(circleDataView.getRootView());
        listview.addHeaderView(choiceDataView.getRootView());
        listview.addHeaderView(emptyDataView.getRootView());
        listview.addFooterView(lookAllCommentDataView.getRootView());
        choiceDataView.setData(new Object());
        choiceDataView.setCommentChoiceCallback(new ShowCommentChoiceDataView.CommentChoiceCallback() {
            @Override
            public void isPoster(boolean poster) {
                // Each filter rewrites one request parameter and reloads from page one; null is
                // passed when the filter is off.
                adapter.param("poster_only", poster ? 1 : null);
                adapter.refresh();
            }

            @Override
            public void isHot(boolean hot) {
                // isHot and order share the "order" key, so the last choice wins: hot, then
                // order(false), ends as "desc".
                adapter.param("order", hot ? "hot" : null);
                adapter.refresh();
            }

            @Override
            public void order(boolean asc) {
                adapter.param("order", asc ? null : "desc");
                adapter.refresh();
            }
        });
        // Registered under the class's simple name; onDestroy removes it with the same pair of
        // keys, so both must change together.
        bus.registerListener("clickAll", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        manageV.setVisibility(preference.isManage ? View.VISIBLE : View.GONE);
        initHead();
        adapter = new DataPageAdapter(this, base + "show/showComment", "comment");
        adapter.set("commenttag", commentInfo);
        adapter.set("listView", listview);
        adapter.param("content_id", id);
        // comment_id is sent only on the first load; onLoadSuccess clears it, so refreshes and
        // later pages list every comment.
        adapter.param("comment_id", comment_id);
        adapter.addOnLoadSuccessCallBack(this);
        // Page one is requested before the adapter is attached; the header is fetched separately
        // by initHead just above.
        adapter.next();
        listview.setAdapter(adapter);
        CommentApplaudView commentApplaudView = new CommentApplaudView(this, findViewById(R.id.comment_bar));
        commentInfo.setCommentUrl(base + "show/contentAddComment");
        commentInfo.addCommentExtra("content_id", id);
        commentInfo.setApplaudAddUrl(base + "show/contentAddApplaud");
        commentInfo.setApplaudCancelUrl(base + "show/contentCancelApplaud");
        commentInfo.setApplaudKey("content_id");
        commentInfo.setApplaudValue(id);
        commentInfo.setCommentApplaudAddUrl(base + "show/applaudComment");
        commentInfo.setCommentApplaudCancelUrl(base + "show/cancelApplaudComment");
        commentApplaudView.setData(commentInfo);
        // A successful applaud reloads the whole post, so the applaud count and applaud list in
        // the header match the server.
        commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
            @Override
            public void onApplaudCallBck(Boolean isSucess) {
                if (isSucess) {
                    initHead();
                }
            }
        });
        commentApplaudView.setCommentCallBack(new CommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(String content, String pics) {
                adapter.refresh();
            }
        });
        // The page's own binding (its hint opens the comment pop-up) goes back over the bar's.
        ButterKnife.bind(this);
        // Share stays null until initHead succeeds, so a tap before that passes null to the
        // pop-up.
        commentApplaudView.setShareListen(new CommentApplaudView.shareListenClick() {
            @Override
            public void shareClick() {
                SharePopWindow popWindow = new SharePopWindow(getActivity());
                popWindow.setShare(share);
                popWindow.show(getActivity());
            }
        });
    }

    /**
     * Called from onCreate, after an applaud and after a posted comment. It needs a "show" object
     * and otherwise only shows the server message and leaves detail as it was.
     */
    void initHead() {
        Net net = Net.url(base + "Show/showViewv2");
        net.param("content_id", id);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.json().getJSONObject("show") == null) {
                    showToast(result.msg());
                    return;
                }
                detail = JSON.parseObject(result.json().getJSONObject("show").toJSONString(), ShowDetail.class);
                // The share data is parsed from the string stored under sharedata inside "show",
                // separately from the ShowDetail fields.
                share = JSON.parseObject(result.json().getJSONObject("show").getString("sharedata"), Share.class);
                detail.setCircle(JSON.parseObject(result.json().getJSONObject("circle").toJSONString(), CircleItem.class));
                bindHead();
            }
        });
    }

    /**
     * Redraws everything derived from detail, and may run many times: after each load and after
     * follow changes.
     */
    void bindHead() {
        icons.loadView(detail.getUser().getHead(), R.drawable.default_avatar, true);
        headTag.setVisibility(TextUtils.isEmpty(detail.getUser().getCertPicUrl()) ? View.GONE : View.VISIBLE);
        headTag.loadView(detail.getUser().getCertPicUrl(), R.color.image_def);
        naviTitle.setText(detail.getUser().getName());
        // The follow button is hidden on one's own post.
        boolean self = detail.getUser().getId() == preference.getUserId();
        textAttention.setVisibility(self ? View.GONE : View.VISIBLE);
        textAttention.setText(detail.isFans() ? "已关注" : "关注");
        textAttention.setTextColor(detail.isFans() ? white : link);
        ((TextView) headV.findViewById(R.id.content)).setText(detail.getContentSpannable());
        ((TextView) headV.findViewById(net.duohuo.core.R.id.time)).setText(detail.getCreateTimeStr());
        ((TextView) headV.findViewById(R.id.location_name)).setText(detail.getLocation());
        headV.findViewById(R.id.location_box).setVisibility(TextUtils.isEmpty(detail.getLocation()) ? View.GONE : View.VISIBLE);
        TextView applaudsV = (TextView) headV.findViewById(R.id.applauds);
        applaudsV.setVisibility(detail.getApplaudCount() > 0 ? View.VISIBLE : View.GONE);
        applaudsV.setText(detail.getApplaudSpannable());
        LinearLayout picsV = (LinearLayout) headV.findViewById(R.id.pic_box);
        // Old pictures are removed first, so redrawing does not stack duplicates.
        picsV.removeAllViews();
        // Each picture is a square as wide as the screen minus 30dp: on a 1080px screen at density
        // 3, 30dp is 90px, giving 990×990.
        int width = IUtil.getDisplayWidth() - IUtil.dip2px(this, 30);
        // A null picture list is read as empty, so a post without pictures shows no images.
        for (Pic pic : detail.getPics() == null ? new java.util.ArrayList<Pic>() : detail.getPics()) {
            FrescoImageView picV = new FrescoImageView(this);
            picV.setLayoutParams(new LinearLayout.LayoutParams(width, width));
            picV.loadView(pic.getUrl(), R.color.image_def);
            picsV.addView(picV);
        }
        circleDataView.setData(detail.getCircle());
        // The bar gets the post's applaud state and counts here; notifyChange then pushes them to
        // the bar view.
        commentInfo.isApplaud = detail.isApplaud();
        commentInfo.setApplaudCount(detail.getApplaudCount());
        commentInfo.setCommentCount(detail.getCommentCount());
        commentInfo.commentText = "已有" + detail.getCommentCount() + "条评论,参与互动";
        commentInfo.notifyChange();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only a successful first page runs the one-time steps; appended pages are ignored.
        if (page != 1 || !task.getResult().success()) {
            return;
        }
        adapter.param("comment_id", null);
        JSONArray list = task.getResult().getList();
        // "yes" shows the empty notice when there are no comments; null hides it.
        emptyDataView.setData(list == null || list.size() == 0 ? "yes" : null);
        // Read before comment_id is cleared below: true on the first load reached through a
        // comment link, false on every later page-one load.
        lookAllCommentDataView.setData(!TextUtils.isEmpty(comment_id));
        // The scroll to the comments happens once. Both extras are cleared, so refreshing a filter
        // does not jump again.
        if (!TextUtils.isEmpty(comment_id) || "1".equals(jumpToComment)) {
            comment_id = null;
            jumpToComment = null;
            commentLocation();
        }
    }

    /** Author's avatar or name: the author's home. */
    public void onClick() {
        if (detail != null) {
            UrlSchemeProxy.userHome(this).userId(detail.getUser().getId()).go();
        }
    }

    /** Follows the author, or stops following. */
    public void attionV(View view) {
        if (detail == null) {
            return;
        }
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final boolean fans = detail.isFans();
                // The endpoint is chosen from the state before the request: remove when already
                // following, add otherwise.
                Net net = Net.url(fans ? "http://app.example/mag/user/v1/UserRelation/removeRelation" : "http://app.example/mag/user/v1/UserRelation/fansAdd");
                net.param("user_id", detail.getUser().getId());
                net.param("remove_his", 0);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The local flag flips only on success, and bindHead then updates the
                            // button text and colour; the server message is shown either way.
                            detail.setIsFans(!fans);
                            bindHead();
                        }
                        showToast(result.msg());
                    }
                });
            }
        });
    }

    /** Scrolls to the first comment. */
    public void commentLocation() {
        // The first position after the header views is the first comment row.
        listview.setSelection(listview.getHeaderViewsCount());
    }

    /** Writes a comment on the post. */
    public void commentClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The pop-up reports back through this static callback, so it must be set before
                // the pop-up starts; the newest page to set it wins.
                CommentPopWindow.commentCallBack = new CommentPopWindow.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String pics, String atUserIds) {
                        Net net = Net.url(base + "show/contentAddComment");
                        net.param("content", content);
                        net.param("content_id", id);
                        net.param("pics", pics);
                        if (!TextUtils.isEmpty(atUserIds)) {
                            net.param("users", atUserIds);
                        }
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    // After a successful post the cached draft text and the cached
                                    // mentioned users (an empty JSON array) are reset, and then
                                    // the comments and header reload.
                                    CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
                                    CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                    adapter.refresh();
                                    initHead();
                                } else {
                                    showToast(result.msg());
                                }
                            }
                        });
                    }
                };
                Intent it = new Intent(getActivity(), CommentPopWindow.class);
                it.putExtra("picupload", "open");
                it.putExtra("hint", "评论");
                startActivity(it);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate, using the same event name and key.
        bus.unregisterListener("clickAll", getClass().getSimpleName());
    }
}
