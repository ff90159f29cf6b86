/*
 * Shows a group chat's detail screen and lets the user act on the group. initView reads the IM
 * group id from the intent and wires the notification and pin-to-top toggles, then initData asks
 * the server for the group's info. That response sets the role flags (is_master, isManager) and
 * the server-side ids (maggroupId, need_audit, qrcodeUrl) that the click handlers read; until it
 * arrives they keep their defaults of false and null. The click handlers open the member list,
 * announcement, QR code, join requests, report and management screens, or dissolve or quit the
 * group. An "announcementSend" event returns the new announcement to the caller and closes the
 * screen.
 */
package net.duohuo.magappx.openimui.group;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.tribe.IYWTribeService;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.group.GroupManageAcitivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

/**
 * Registered under the scheme name "groupchatdetail"; callers must pass the IM group id as the
 * "chatterid" extra, which initView parses as a long.
 */
@SchemeName("groupchatdetail")
public class GroupDetailActivity extends MagBaseActivity {

    @BindView(R.id.group_announcement)
    TextView groupAnnouncement;
    @BindView(R.id.group_members)
    TextView groupMembers;
    @BindView(R.id.group_notify_tb)
    ToggleButton groupNotifyTb;
    @BindView(R.id.group_announcement_layout)
    LinearLayout groupAnnouncementLayout;
    @BindView(R.id.group_member_layout)
    RelativeLayout groupMemberLayout;
    @BindView(R.id.group_top_chat)
    ToggleButton topChat;
    @BindView(R.id.dissolution_group)
    TextView dissolutionGroup;
    @BindView(R.id.apply_text)
    TextView applyText;
    @BindView(R.id.add_group_number)
    TextView addGroupNumber;
    /**
     * Kept so onDestroy can unregister the same listener that onCreate registered.
     */
    private EventBus bus;
    private IYWTribeService mTribeService;
    /**
     * IM group id taken from "chatterid"; it is passed to the announcement, QR code and member
     * screens and used as the preference key for notifications.
     */
    String group_id;

    private YWTribe mTribe;

    @BindView(R.id.group_manage)
    LinearLayout groupManageView; //群管理

    AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        appPreference = Ioc.get(AppPreference.class);
        // initView throws if "chatterid" is missing or not numeric; the catch shows a toast and
        // calls finish(), but finish() only schedules closing, so initData and the listener
        // registration below still run.
        try{
            initView();
        }catch(Exception e){
            e.printStackTrace();
            showToast("参数有误");
            finish();
        }
        initData();
        bus = Ioc.get(EventBus.class);
        // Pending events are cleared before registering, and the listener is keyed by this class
        // name so onDestroy can remove exactly this registration.
        bus.clearEvents("announcementSend");
        bus.registerListener("announcementSend", getClass().getName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Reuses the launching intent as the result, adding the first event parameter as
                // "announcement", and returns RESULT_OK before closing.
                Intent intent = getIntent();
                intent.putExtra("announcement", event.getParams()[0].toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
                return false;
            }
        });
    }

    /**
     * Both stay false until the server answers, so a failed request leaves the user with
     * member-level actions only.
     */
    boolean is_master;
    boolean isManager;
    private void initData() {
        // Cached POST keyed by the IM group id, with no progress dialog; on a failed result
        // nothing below runs and the views keep their layout defaults.
        Net net = Net.url("http://app.portal.example/mag/easemob/ChatGroups/getChatGroupInfo");
        net.param("groupid", group_id);
        net.cache();
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONObject jsonObject = result.getData();
                    is_master = jsonObject.getBoolean("is_master");
                    isManager = jsonObject.getBoolean("is_manager");
                    // A missing or empty announcement shows the placeholder "暂无公告" instead.
                    if (TextUtils.isEmpty(jsonObject.getString("announcement")))
                        groupAnnouncement.setText("暂无公告");
                    else
                        groupAnnouncement.setText(jsonObject.getString("announcement"));
                    groupMembers.setText(jsonObject.getString("members_number"));
                    // Server-side group id, distinct from group_id; join requests, management,
                    // report, dissolve and quit all use this one.
                    maggroupId = jsonObject.getString("group_id");
                    need_audit = jsonObject.getString("need_audit");
                    qrcodeUrl = jsonObject.getString("qrcode_url");
                    // Owners get the dissolve label and the management entry; everyone else gets
                    // the quit label and no management entry.
                    dissolutionGroup.setText(is_master ? "解散该群" : "退出群聊");
                    groupManageView.setVisibility(is_master ? View.VISIBLE : View.GONE);
                    // Owners and managers see the join-request row with a count badge: apply_count
                    // 3 shows "3", while 0 hides the badge. Other users have the whole row hidden.
                    if (is_master || isManager) {
                        applyText.setText("入群申请");
                        if (jsonObject.getInteger("apply_count") <= 0) {
                            addGroupNumber.setVisibility(View.GONE);
                        } else {
                            addGroupNumber.setVisibility(View.VISIBLE);
                        }
                        addGroupNumber.setText("" + jsonObject.getInteger("apply_count"));
                    } else {
                        findViewById(R.id.group_dispose).setVisibility(View.GONE);
                    }
                }

            }
        });
    }

    /**
     * Opens the member list with both group ids and both role flags as they stand at the time of
     * the tap.
     */
    @OnClick(R.id.group_member_layout)
    void onclick() {
        Intent it = new Intent();
        it.setClass(this, GroupListInfoActivity.class);
        it.putExtra("groupId", group_id);
        it.putExtra("isManager", isManager);
        it.putExtra("is_master", is_master);
        it.putExtra("id", maggroupId);
        startActivity(it);
    }

    boolean isTopChat = false;

    /**
     * Opens the announcement screen through the scheme proxy with the IM group id.
     */
    @OnClick(R.id.group_announcement_layout)
    void click() {
        UrlSchemeProxy.groupAnnouncement(this)
                .group_id(group_id)
                .go();
    }

    String qrcodeUrl;

    /**
     * qrcodeUrl is still null if the server has not answered yet.
     */
    @OnClick(R.id.group_qr_code)
   public void groupQRcodeClick(){
        UrlSchemeProxy.groupQRcode(getActivity())
                .groupid(group_id)
                .qrcode_url(qrcodeUrl)
                .go();
    }

    String maggroupId;
    String need_audit;

    /**
     * The badge is hidden on every tap, even when the guard below fails; the join-request list
     * opens only once the server id is known and the user is owner or manager.
     */
    @OnClick(R.id.group_dispose)
    public void groupRisposeClick() {
        addGroupNumber.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(maggroupId) && (is_master || isManager)) {
            Intent it = new Intent(this, JoinGroupApplysActivity.class);
            it.putExtra("groupId", maggroupId);
            startActivity(it);
        }
    }

    /**
     * Builds a report of type 10 whose target is the server group id, then opens the simple edit
     * screen, which collects the user's text under the key "des" for the report URL.
     */
    @OnClick(R.id.group_report)
    public void groupReportClick() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type_value", "{\"id\":10}");
        jsonObject.put("toUserId", maggroupId);
        jsonObject.put("type", 10);

        UrlSchemeProxy.simple_edit(this)
                .contentKey("des")
                .title("群聊举报")
                .url("http://app.portal.example/mag/user/v1/User/userReport")
                .commonJsonStr(jsonObject.toString())
                .go();
    }


    /**
     * Requires the server id; passes it, the audit setting and the IM group id to the management
     * screen.
     */
    @OnClick(R.id.group_manage)
    public void groupManageClick() {
        if (!TextUtils.isEmpty(maggroupId)) {
            Intent it = new Intent(this, GroupManageAcitivity.class);
            it.putExtra("groupId", maggroupId);
            it.putExtra("need_audit", need_audit);
            it.putExtra("longGroupId", group_id);
            startActivity(it);
        }
    }

    /**
     * Owners are asked to dissolve the group, everyone else to quit it. Only the positive button
     * sends the request; on success "dissolveGroup" is fired and the screen closes, while on
     * failure a toast is shown and the screen stays open.
     */
    @OnClick(R.id.dissolution_group)
    public void dissolutionGroupClick() {
        if (is_master) {
            Ioc.get(IDialog.class).showDialog(this, "提示", "确定解散该群？", new DialogCallBack() {
                @Override
                public void onClick(int what) {
                    if (what == DialogInterface.BUTTON_POSITIVE) {
                        Net net = Net.url(API.Chat.dismissGroups);
                        net.param("id", maggroupId);
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    showToast("解散成功");
                                    Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                                    finish();
                                } else {
                                    showToast("解散失败");
                                }
                            }
                        });

                    }
                }
            });
        } else {
            Ioc.get(IDialog.class).showDialog(this, "提示", "确定退出该群？", new DialogCallBack() {
                @Override
                public void onClick(int what) {
                    if (what == DialogInterface.BUTTON_POSITIVE) {
                        Net net = Net.url(API.Chat.quitGroups);
                        net.param("id", maggroupId);
                        net.get(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if (result.success()) {
                                    showToast("退出成功");
                                    Ioc.get(EventBus.class).fireEvent("dissolveGroup");
                                    finish();
                                } else {
                                    showToast("退出失败");
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * group_id is parsed before anything else, so a bad id stops setup here and the toggles are
     * left unwired.
     */
    private void initView() {
        group_id = getIntent().getStringExtra("chatterid");
        getNavigator().setTitle("群聊详情");
        mTribeService = AlichatHelper.getInstance().getImCore().getTribeService();
        mTribe = mTribeService.getTribe(Long.parseLong(group_id));
        // The notification setting is stored per group id; the toggle is set before its listener
        // is attached, so restoring the state does not write it back.
        groupNotifyTb.setChecked(Ioc.get(SharedPreferencesUtil.class).groupNotify(group_id));
        groupNotifyTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Ioc.get(SharedPreferencesUtil.class).setGroupNotify(group_id, isChecked);
            }
        });
        // Fetched once and captured by the pin listener, so every toggle acts on the same
        // conversation.
        final YWConversation conversation = AlichatHelper.getInstance().getImCore().getConversationService().getTribeConversation(Long.parseLong(group_id));
        topChat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    AlichatHelper.getInstance().getImCore().getConversationService().setTopConversation(conversation);
                } else {
                    AlichatHelper.getInstance().getImCore().getConversationService().removeTopConversation(conversation);
                }
            }
        });
        // Because the listener is attached first, restoring a pinned state calls
        // setTopConversation once more; an unpinned state leaves the button unchanged and fires
        // nothing.
        topChat.setChecked(conversation.isTop());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same event name and key as onCreate so that exactly this listener is removed.
        bus.unregisterListener("announcementSend", getClass().getName());
    }
}
