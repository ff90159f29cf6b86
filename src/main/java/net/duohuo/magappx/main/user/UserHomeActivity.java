/*
 * Builds a user's home as a list whose header rows are the profile head, the label box and the
 * dating box, with the user's activity pages below. loadHome fetches the profile into userInfo,
 * and bindHome spreads it over the header and the buttons. That happens at start, on the
 * "refresh_dynamic_userhome" event, after a follow change, and when label or profile edits return.
 * userInfo.isSelf() chooses between the edit bar and the follow and chat bar. isFollowed, changed
 * through setFollowed, decides what the follow button does.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.LabelBoxDataView;
import net.duohuo.magappx.main.user.dataview.MakeFriendBoxDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.MakeFriendBoxBean;
import net.duohuo.magappx.main.user.model.UserInfo;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * A user's home: the profile head, labels, dating box and the user's activity. Others can follow
 * and chat from here; on one's own home, edit opens the profile, the background can be changed and
 * activity can be pinned.
 */
@SchemeName("userHome")
public class UserHomeActivity extends MagBaseActivity {

    @BindView(R.id.attention_chat_layout)
    View attentionChatLayoutV;
    @BindView(R.id.attention_text)
    TextView attentionTextV;
    @BindView(R.id.attention_img)
    ImageView attentionImg;
    @BindView(R.id.edit_layout)
    View editlayoutV;
    @BindView(R.id.content_frame)
    FrameLayout framelayoutV;
    /**
     * Background colour for the list, applied in onCreate.
     */
    @BindColor(R.color.grey_bg)
    int grey_bg;

    /**
     * Whose home to show; when it is empty, onCreate falls back to the logged-in user's id.
     */
    @Extra
    String userId;

    @Inject
    EventBus bus;

    View headV;
    PicView bgV;
    LabelBoxDataView labelBoxDataView;
    MakeFriendBoxDataView makeFriendBoxDataView;
    DataPageAdapter adapter;
    /**
     * Null until the first successful loadHome; bgClick and chatLayoutClick check for that.
     */
    UserInfo userInfo;
    /**
     * The follow state the follow button acts on; it is changed only through setFollowed.
     */
    boolean isFollowed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        if (TextUtils.isEmpty(userId)) {
            userId = "" + Ioc.get(UserPreference.class).getUserId();
        }
        MagListView listView = (MagListView) findViewById(R.id.listview);
        listView.setBackgroundColor(grey_bg);
        headV = LayoutInflater.from(this).inflate(R.layout.user_home_head, null);
        bgV = (PicView) headV.findViewById(R.id.bg);
        bgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bgClick();
            }
        });
        labelBoxDataView = new LabelBoxDataView(this);
        makeFriendBoxDataView = new MakeFriendBoxDataView(this);
        // Stays hidden until bindHome finds a dating object in the response.
        makeFriendBoxDataView.getRootView().setVisibility(View.GONE);
        // Headers appear in the order they are added: profile head, then labels, then the dating
        // box, all above the activity rows.
        listView.addHeaderView(headV);
        listView.addHeaderView(labelBoxDataView.getRootView());
        listView.addHeaderView(makeFriendBoxDataView.getRootView());
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.param("user_id", userId);
        adapter.param("type", 1);
        adapter.next();
        listView.setAdapter(adapter);
        // The header contents come from loadHome, separately from the activity pages the adapter
        // loads.
        loadHome();
        // The listener is keyed by the class's simple name, and onDestroy removes it with the same
        // key. The two must stay in step, or the listener stays registered.
        bus.registerListener("refresh_dynamic_userhome", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                loadHome();
                return super.doInUI(event);
            }
        });
    }

    /**
     * Asks the v2 userHome endpoint about userId. On failure it only shows the message and leaves
     * the current header as it is. On success userInfo is replaced before bindHome runs, because
     * bindHome reads it.
     */
    private void loadHome() {
        Net net = Net.url("http://app.example/mag/user/v2/user/userHome");
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                JSONObject data = result.getData();
                // The whole data object is mapped onto UserInfo, while bindHome still reads tags
                // and dating straight from the raw JSON.
                userInfo = JSON.parseObject(data.toJSONString(), UserInfo.class);
                bindHome(data);
            }
        });
    }

    /**
     * Applies userInfo and the raw response to the header, the buttons and the adapter. It runs on
     * every reload, so each view is set for both outcomes instead of only being shown.
     */
    private void bindHome(JSONObject data) {
        setTitle(userInfo.getName());
        FrescoImageView head = (FrescoImageView) headV.findViewById(R.id.head);
        head.loadView(userInfo.getHead(), R.drawable.default_avatar, true);
        bgV.loadView(userInfo.getHeadpic(), R.drawable.pic_slide_1);
        ((TextView) headV.findViewById(R.id.user_name)).setText(userInfo.getName());
        ((TextView) headV.findViewById(R.id.signature)).setText(TextUtils.isEmpty(userInfo.getSign()) ? "暂无签名" : userInfo.getSign());
        ((TextView) headV.findViewById(R.id.fans_count)).setText("粉丝 " + userInfo.getFansCount() + "  关注 " + userInfo.getFollowCount());
        boolean self = userInfo.isSelf();
        // On one's own home the edit bar shows and the follow and chat bar hides; on anyone else's
        // home it is the other way round.
        editlayoutV.setVisibility(self ? View.VISIBLE : View.GONE);
        attentionChatLayoutV.setVisibility(self ? View.GONE : View.VISIBLE);
        // The adapter gets isShowDigest true only on one's own home, for its rows to read.
        adapter.set("isShowDigest", self);
        // Any relation status above zero counts as followed. 0 gives "关注" with the icon shown; 1
        // or 2 give "已关注" with the icon hidden.
        setFollowed(userInfo.getRelationStatus() > 0);
        JSONArray tags = data.getJSONArray("tags");
        // A missing tags array becomes an empty one, so the label box is always given an array.
        labelBoxDataView.setData(tags == null ? new JSONArray() : tags);
        labelBoxDataView.setUserid(userId);
        JSONObject dating = data.getJSONObject("dating");
        // A missing dating object hides the box again, for example after a reload whose response
        // no longer has one.
        makeFriendBoxDataView.getRootView().setVisibility(dating == null ? View.GONE : View.VISIBLE);
        if (dating != null) {
            makeFriendBoxDataView.setData(JSON.parseObject(dating.toJSONString(), MakeFriendBoxBean.class));
        }
    }

    /**
     * Keeps isFollowed and the button's text and icon in step; call this rather than setting
     * isFollowed alone.
     */
    private void setFollowed(boolean followed) {
        isFollowed = followed;
        attentionTextV.setText(followed ? "已关注" : "关注");
        attentionImg.setVisibility(followed ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the profile editor for a result. Its RESULT_OK comes back under code_start_userinfo
     * and reloads the home.
     */
    public void onEdit() {
        UrlSchemeProxy.useredit(this).goForResult(IntentUtils.code_start_userinfo);
    }

    /**
     * Login is required first. If the home has not loaded yet, the chat opens with an empty name.
     */
    public void chatLayoutClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.letterChat(getActivity()).uid(userId).name(userInfo == null ? "" : userInfo.getName()).go();
            }
        });
    }

    /**
     * When not following, it follows at once. When following, it asks first, and only the positive
     * button unfollows.
     */
    public void attentionClick(View view) {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (!isFollowed) {
                    relation("http://app.example/mag/user/v1/UserRelation/fansAdd", true);
                    return;
                }
                Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "是否取消关注", new DialogCallBack() {
                    @Override
                    public void onClick(int what) {
                        if (what == DialogInterface.BUTTON_POSITIVE) {
                            relation("http://app.example/mag/user/v1/UserRelation/removeRelation", false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the follow or unfollow request for userId by GET. On success the button flips at once,
     * then loadHome fetches the counts and the relation status again, and that status sets the
     * button once more.
     */
    private void relation(String url, final boolean follow) {
        Net net = Net.url(url);
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    setFollowed(follow);
                    loadHome();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /** The background of one's own home: from the camera or the album. */
    public void bgClick() {
        // Before the home has loaded, or on someone else's home, the tap does nothing.
        if (userInfo == null || !userInfo.isSelf()) {
            return;
        }
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(Arrays.asList("拍照", "从相册选择"));
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                // Item 0 is the first entry, the camera; any other index means the album.
                if (item == 0) {
                    // These request codes are the ones onActivityResult passes back to bgV.
                    bgV.getPicfromCamera(IntentUtils.code_bg_came);
                } else {
                    bgV.getPicFromPhoto(IntentUtils.code_bg_pick);
                }
            }
        });
        sheet.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == IntentUtils.code_bg_came || requestCode == IntentUtils.code_bg_pick) {
            // bgV handles the captured or picked image itself.
            bgV.onActivityResult(requestCode, data);
        } else if (requestCode == LabelBoxDataView.REQUEST_CODE_LABEL || requestCode == IntentUtils.code_start_userinfo) {
            // After the labels or the profile change, the whole home is fetched again.
            loadHome();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in onCreate, under the same event name and key.
        bus.unregisterListener("refresh_dynamic_userhome", getClass().getSimpleName());
    }
}
