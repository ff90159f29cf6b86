/*
 * Shows a full-screen confirmation popup over the activity before a Share is sent to a chat. The
 * constructor fills every view from its arguments at once, so the window shows the Share as it was
 * at construction time. show centres the window on the activity's decor view. The send handler
 * closes it and passes the typed text to the SendCallBack.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

import butterknife.ButterKnife;

/**
 * Asks before a share goes into a chat: who gets it (view1), the card it makes (a link card, view2,
 * or a picture card, view3 when the share is a picture, type 1), and an optional message.
 * 发送 hands the message to the SendCallBack.
 */
public class ShareToChatPopWindow extends PopupWindow {

    public interface SendCallBack {
        /**
         * message is never null: an empty field gives "".
         */
        void onSend(String message);
    }

    /**
     * These view fields are filled by ButterKnife.bind in the constructor and are null before that
     * call.
     */
    LinearLayout view1;
    LinearLayout view2;
    LinearLayout view3;
    FrescoImageView headV;
    FrescoImageView headTag;
    FrescoImageView iconV;
    FrescoImageView picV;
    SimpleDraweeView sexV;
    TextView nameV;
    TextView titleV;
    TextView des2v;
    TextView title1V;
    TextView title2V;
    EditText desV;

    final Activity activity;

    final SendCallBack callBack;

    public ShareToChatPopWindow(Activity activity, Share share, String name, String head, SendCallBack callBack) {
        // The layout fills the screen in both directions, and the last argument makes the window
        // focusable so the message field can take keyboard input.
        super(LayoutInflater.from(activity).inflate(R.layout.share_to_chat_pop, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        this.callBack = callBack;
        ButterKnife.bind(this, getContentView());
        // 0x80000000 is ARGB black at about half opacity, which dims everything around the card.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        titleV.setText("发送给：");
        nameV.setText(name);
        headV.loadView(head, R.drawable.default_avatar, true);
        headTag.setVisibility(View.GONE);
        sexV.setVisibility(View.GONE);
        // Any type other than 1 shows the link card. Both cards get the same title, and both image
        // views load share.pic with image_def as the placeholder.
        boolean picture = share.type == 1;
        view2.setVisibility(picture ? View.GONE : View.VISIBLE);
        view3.setVisibility(picture ? View.VISIBLE : View.GONE);
        title1V.setText(share.title);
        des2v.setText(share.description);
        iconV.loadView(share.pic, R.color.image_def);
        picV.loadView(share.pic, R.color.image_def);
        title2V.setText(share.title);
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    void onClick() {
        IUtil.showSoftInput(desV);
    }

    void cancleClick(View view) {
        dismiss();
    }

    /**
     * Dismisses first and then reports the message; cancelling dismisses without any callback.
     */
    void sendClick(View view) {
        dismiss();
        callBack.onSend(TextUtils.isEmpty(desV.getText()) ? "" : desV.getText().toString());
    }
}
