/*
 * Shows one IM conversation, either a group tribe or a single contact chosen by the intent extras,
 * as a list rebuilt from the conversation's messages. load refills the list from the shown and
 * unread counts; shown grows with every pull-down and every sent message. Sends pass this activity
 * as the callback, so onSuccess reloads the list and onError shows a toast. The picture picker,
 * red packet and group detail screens report back through onActivityResult, keyed by request code.
 * For a group the screen also fetches the announcement and finishes when a dissolveGroup event
 * arrives.
 */
package net.duohuo.magappx.openimui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.audio.AudioRecorderButton;
import net.duohuo.magappx.chat.view.MsgEditText;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.tool.RedPackOpenActivity;
import net.duohuo.magappx.main.user.tool.RedPackSendActivity;
import net.duohuo.magappx.openimui.AlichatHelper;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

/**
 * The IM conversation with a group ("group" true, "id" the IM tribe id) or a user ("id" the IM
 * account): history pulled down page by page, text and voice sending, face and more panels
 * (pictures, red packets), the group announcement, and jumps to unread messages and to a message
 * that mentions the user.
 */
@SchemeName("chat")
public class ChatView extends MagBaseActivity implements IWxCallback {

    /**
     * How many more messages each pull-down asks for. shown starts at 20, and after two pulls it
     * is 60.
     */
    static final int PAGE = 20;
    static final int code_detail = 1;
    static final int code_pic = 2;
    static final int code_pack = 3;
    /**
     * Request codes for startActivityForResult. onActivityResult branches on them: detail returns
     * an announcement, pic returns an image, pack returns a red packet to send, and open only
     * refreshes the list.
     */
    static final int code_open = 4;

    ImageView chatBottomVoice;
    MsgEditText chatInputFrame;
    ImageView chatMore;
    TextView chatBottomSend;
    RecyclerView chatMainRecyclerView;
    ImageView chatFace;
    AudioRecorderButton chatBtnRecorder;
    ImageView chatBottomType;
    GridView menuGv;
    View gvLl;
    SwipeRefreshLayout chatMainRefresh;
    LinearLayout activityChat;
    LinearLayout chatLlBottom;
    LinearLayout rootLayout;
    FaceLayout facelayout;
    ImageView groupAnnouncementClose;
    TextView groupAnnouncementContent;
    LinearLayout groupAnnouncementLayout;
    TextView chatMessageTv;
    LinearLayout chatMessage;
    View titleMore;
    View atMsgView;
    TextView atUser;
    View sendGoodsLayut;
    View sendGoodsV;

    String id;
    boolean group;
    YWConversation conversation;
    final List<YWMessage> messages = new ArrayList<>();
    /**
     * How many recent messages load requests. It grows by PAGE on each pull and by one on each
     * successful send.
     */
    int shown = PAGE;
    /**
     * The unread count, taken once when the screen opens. It drives the new-messages bar, the
     * unread jump and the search for mentions.
     */
    int unread;
    /**
     * -1 means no unread message mentions the user.
     */
    int atPosition = -1;
    String[] menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_view);
        id = getIntent().getStringExtra("id");
        // Rows put "group" as a boolean, the router as the string "true".
        group = "true".equals(String.valueOf(getIntent().getExtras().get("group")));
        setTitle(getIntent().getStringExtra("name"));
        YWIMCore core = AlichatHelper.getInstance().getImCore();
        // For a group the id must parse as a long tribe id, or parseLong throws. A contact chat
        // uses the id string as the IM account.
        conversation = group ? core.getConversationService().getTribeConversation(Long.parseLong(id))
                : core.getConversationService().getContactConversation(id);
        chatMainRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatMainRecyclerView.setAdapter(adapter);
        chatMainRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Asks for one more page and reloads. Scrolling to 0 shows the oldest messages
                // just added, and refreshing is stopped at once because load returns
                // synchronously.
                shown += PAGE;
                load();
                chatMainRecyclerView.scrollToPosition(0);
                chatMainRefresh.setRefreshing(false);
            }
        });
        chatBtnRecorder.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // The recorded file path goes out as an audio message. The outcome arrives in this
                // activity's onSuccess or onError.
                conversation.sendMessage(new YWMessage(YWMessage.SUB_TYPE_AUDIO, filePath), ChatView.this);
            }
        });
        menu = new String[]{"图片", "红包"};
        menuGv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, menu));
        ((ImageView) titleMore).setImageResource(R.drawable.navi_icon_detail);
        // The details button exists only for groups. Its result (code_detail) can carry an updated
        // announcement.
        titleMore.setVisibility(group ? View.VISIBLE : View.GONE);
        titleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.Groupchatdetail detail = UrlSchemeProxy.groupchatdetail(ChatView.this);
                detail.data("chatterid", id);
                detail.goForResult(code_detail);
            }
        });
        // The send-goods bar appears only when a non-empty "goods" extra was passed. sendGoods
        // hides it again after one send.
        sendGoodsLayut.setVisibility(TextUtils.isEmpty(getIntent().getStringExtra("goods")) ? View.GONE : View.VISIBLE);
        chatBtnRecorder.setVisibility(View.GONE);
        chatBottomType.setVisibility(View.GONE);
        facelayout.setVisibility(View.GONE);
        gvLl.setVisibility(View.GONE);
        groupAnnouncementLayout.setVisibility(View.GONE);
        // unread is read before markReaded, and load and findAt both depend on it. Because load
        // fetches at least unread messages, every unread message is in the list that findAt
        // searches.
        unread = conversation.getUnreadCount();
        load();
        conversation.markReaded();
        findAt();
        chatMessage.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        chatMessageTv.setText(unread + "条新消息");
        if (group) {
            loadAnnouncement();
            // Registered under this class's name and removed under the same key in onDestroy, so a
            // dissolved group closes the open chat.
            Ioc.get(EventBus.class).registerListener("dissolveGroup", getClass().getName(), new OnEventListener() {
                @Override
                public boolean doInUI(Event event) {
                    finish();
                    return false;
                }
            });
        }
    }

    /**
     * Rebuilds the list from scratch each time, asking for the larger of shown and unread. With
     * shown 20 and unread 35 it fetches 35. It then scrolls to the newest message.
     */
    void load() {
        messages.clear();
        messages.addAll(conversation.getMessages(Math.max(shown, unread)));
        adapter.notifyDataSetChanged();
        chatMainRecyclerView.scrollToPosition(messages.size() - 1);
    }

    /** Marks the newest unread message that mentions the signed-in user. */
    void findAt() {
        String at = "@" + Ioc.get(UserPreference.class).getName();
        atPosition = -1;
        // Walks from the newest message back through the unread tail only. With 40 messages and 5
        // unread it checks indexes 39 down to 35, and the i >= 0 check stops the walk when unread
        // exceeds the list size. The first match found is the newest one.
        for (int i = messages.size() - 1; i >= messages.size() - unread && i >= 0; i--) {
            if (YWMessageUtil.showText(messages.get(i)).contains(at)) {
                atPosition = i;
                atUser.setText(messages.get(i).getAuthorId() + "@了你");
                break;
            }
        }
        atMsgView.setVisibility(atPosition >= 0 ? View.VISIBLE : View.GONE);
    }

    void loadAnnouncement() {
        Net net = Net.url("http://app.portal.example/mag/easemob/ChatGroups/getChatGroupInfo");
        net.param("groupid", id);
        net.showProgress(false);
        // Runs without a progress dialog. A failed result leaves the announcement hidden.
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    showAnnouncement(result.getData().getString("announcement"));
                }
            }
        });
    }

    void showAnnouncement(String text) {
        groupAnnouncementContent.setText(text);
        // A null or empty announcement hides the bar.
        groupAnnouncementLayout.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.chat_bottom_send) {
            String text = chatInputFrame.getText().toString();
            // Text that is only whitespace is not sent. Anything else is sent exactly as typed,
            // and the input is then cleared.
            if (!TextUtils.isEmpty(text.trim())) {
                SendMsgByType.sendTextMessage(conversation, text, this);
                chatInputFrame.setText("");
            }
        } else if (viewId == R.id.chat_bottom_voice) {
            switchVoice(true);
        } else if (viewId == R.id.chat_bottom_type) {
            switchVoice(false);
        } else if (viewId == R.id.chat_face) {
            // The face panel and the more panel exclude each other: opening one always hides the
            // other.
            facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            gvLl.setVisibility(View.GONE);
        } else if (viewId == R.id.chat_more) {
            gvLl.setVisibility(gvLl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            facelayout.setVisibility(View.GONE);
        }
    }

    /**
     * Voice mode swaps the text box for the record button and the voice icon for the keyboard
     * icon. Text mode reverses both.
     */
    void switchVoice(boolean voice) {
        chatBtnRecorder.setVisibility(voice ? View.VISIBLE : View.GONE);
        chatInputFrame.setVisibility(voice ? View.GONE : View.VISIBLE);
        chatBottomVoice.setVisibility(voice ? View.GONE : View.VISIBLE);
        chatBottomType.setVisibility(voice ? View.VISIBLE : View.GONE);
    }

    public void onItemClick(int position) {
        gvLl.setVisibility(View.GONE);
        // The choice is made by the label at the tapped index in menu, so labels and branches must
        // match.
        if ("图片".equals(menu[position])) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), code_pic);
        } else if ("红包".equals(menu[position])) {
            // type 1 a group, 2 one person; typeValue the chat's id.
            startActivityForResult(new Intent(this, RedPackSendActivity.class).putExtra("type", group ? "1" : "2").putExtra("typeValue", id), code_pack);
        }
    }

    public void onCloseClick() {
        groupAnnouncementLayout.setVisibility(View.GONE);
    }

    public void onLayoutClick() {
        UrlSchemeProxy.groupAnnouncement(this).group_id(id).go();
    }

    public void unReadMsgClick(View view) {
        // The first unread message sits at size minus unread, clamped to 0. With 40 messages and 5
        // unread that is index 35.
        chatMainRecyclerView.scrollToPosition(Math.max(0, messages.size() - unread));
        chatMessage.setVisibility(View.GONE);
    }

    public void atMsgClick() {
        chatMainRecyclerView.scrollToPosition(atPosition);
        atMsgView.setVisibility(View.GONE);
    }

    public void sendGoods(View view) {
        JSONObject goods = new JSONObject();
        goods.put("type", "goods");
        goods.put("content", getIntent().getStringExtra("goods"));
        // Goes out as a custom body of type "goods" whose content is the extra. The bar is then
        // hidden, so it is sent once per screen.
        conversation.sendMessage(new YWMessage(YWMessage.SUB_TYPE_CUSTOM, goods.toJSONString()), this);
        sendGoodsLayut.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, is ignored for every request code.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == code_detail) {
            showAnnouncement(data.getStringExtra("announcement"));
        } else if (requestCode == code_pic && data.getData() != null) {
            conversation.sendMessage(new YWMessage(YWMessage.SUB_TYPE_IMAGE, data.getData().toString()), this);
        } else if (requestCode == code_open) {
            adapter.notifyDataSetChanged();
        } else if (requestCode == code_pack) {
            // The returned readPack is wrapped as a custom body of type "readPack".
            // YWMessageUtil.readPack recognises that type, and the adapter makes the row open the
            // packet.
            conversation.sendMessage(new YWMessage(YWMessage.SUB_TYPE_CUSTOM, JSON.toJSONString(YWMessageUtil.YWMessageGag("readPack", data.getStringExtra("readPack")))), this);
        }
    }

    @Override
    public void onSuccess(Object... result) {
        // The IM callback may arrive off the main thread, so the list update is posted to the UI
        // thread. shown grows by one so the new message joins the list without dropping the oldest
        // one.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                conversation.markReaded();
                shown++;
                load();
            }
        });
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(int code, String info) {
        showToast("发送失败");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only for groups, matching the registration in onCreate.
        if (group) {
            Ioc.get(EventBus.class).unregisterListener("dissolveGroup", getClass().getName());
        }
    }

    /**
     * Each row is a plain TextView reading "author: text". Voice and image messages show a label,
     * and everything else goes through YWMessageUtil.showText.
     */
    final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 12, 24, 12);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final YWMessage message = messages.get(position);
            final JSONObject pack = YWMessageUtil.readPack(message);
            holder.itemView.setOnClickListener(pack == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message id is added to the packet JSON before it is passed to
                    // RedPackOpenActivity. That activity's result (code_open) only triggers a
                    // refresh, which updates the "已领取" mark.
                    pack.put("msgId", message.getMsgId());
                    startActivityForResult(new Intent(ChatView.this, RedPackOpenActivity.class).putExtra("infos", pack.toJSONString()), code_open);
                }
            });
            String text = message.getSubType() == YWMessage.SUB_TYPE_AUDIO ? "[语音]"
                    : message.getSubType() == YWMessage.SUB_TYPE_IMAGE ? "[图片]" : YWMessageUtil.showText(message);
            // Only red packet messages are checked, and the received state is looked up by message
            // id.
            if (pack != null && Ioc.get(SharedPreferencesUtil.class).receiveState(String.valueOf(message.getMsgId()))) {
                text += " 已领取";
            }
            ((TextView) holder.itemView).setText(message.getAuthorId() + ": " + text);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    };
}
