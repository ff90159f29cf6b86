/*
 * Runs a one-to-one message thread with the user given by the uid extra. initView loads the thread
 * as a single cached page and shows the send button only while the input has text, and setRefresh
 * then reloads that page every 5 seconds on a Timer. Sending posts the text and, on success,
 * refreshes half a second later. hasFresh makes the list jump to the newest message only on the
 * first page-1 load after start or after a send. onDestroy stops the timer.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.chat.dataview.LetterChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("letterChat")
public class LetterChatActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_bottom_send)
    @ClickAlpha
    TextView chatBottomSend;
    @Extra(name = "uid")
    String uid;
    @Extra(name = "name")
    String name;
    /**
     * Stays false until the list has scrolled to the end once; sendMessage clears it so the next
     * loaded page scrolls again.
     */
    private boolean hasFresh;
    private DataPageAdapter adapter;
    private TimerTask task;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter);
        initView();
        setRefresh();
    }

    private void setRefresh() {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                adapter.refresh();
            }
        };
        // The first refresh comes 5000 ms after start, then one every 5000 ms; the task uses
        // adapter, so initView must run before this.
        timer.scheduleAtFixedRate(task, 5000, 5000);
    }

    private void initView() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "http://app.forum-host.example/mag/user/v1/UserNotify/userMessageList", LetterChatBean.class, LetterChatDataView.class);
        // uid must be a decimal integer string, because Integer.valueOf throws on null or on any
        // other text.
        adapter.param("uid", Integer.valueOf(uid));
        adapter.param("page",1);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        adapter.singlePage();
        adapter.next();
        mailChatLv.setAdapter(adapter);
        mailChatLv.hideMoreView();
        mailChatEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is GONE while the input is empty, so onClick normally sees text,
                // though it still checks for it.
                if (s.length() > 0) {
                    chatBottomSend.setVisibility(View.VISIBLE);
                } else {
                    chatBottomSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.chat_bottom_send)
    void onClick() {
        String content = mailChatEt.getText().toString();
        // Empty content sends nothing; the input is cleared right after the request is issued,
        // without waiting for the reply.
        if (!TextUtils.isEmpty(content)) {
            sendMessage(content, Integer.valueOf(uid));
            mailChatEt.setText("");
        }
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Scrolls only when a successful page-1 result arrives while hasFresh is false, so the
        // 5-second refreshes do not keep pulling the list back to the bottom.
        if (task.getResult() != null && task.getResult().success() && page == 1 && !hasFresh) {
            moveToLast();
            hasFresh = true;
        }
    }

    private void moveToLast() {
        // getCount() - 1 is the last row; with 30 messages it selects row 29.
        mailChatLv.setSelection(adapter.getCount() - 1);
    }


    private void sendMessage(String content, int uid) {
        Net net = Net.url("http://app.forum-host.example/mag/user/v1/UserNotify/userMessageSendMsg");
        net.param("uid", uid);
        net.param("content", content);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Nothing happens on failure, and the text already cleared from the input is not
                // restored.
                if (result.success()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The refreshed page moves to the last message once it has loaded.
                            hasFresh = false;
                            adapter.refresh();
                            moveToLast();
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both the task and the timer ends the periodic refresh so it stops calling the
        // adapter; both were set in onCreate, so neither is null here.
        task.cancel();
        timer.cancel();
    }
}
