/*
 * Posts a comment whose URL and parameter names all come from the starting intent, so one screen
 * serves any kind of content. onCreate links the face panel to the text field, limits pictures to
 * the comment count and puts a send icon in the title bar. send checks the input, builds the
 * request from the intent's extras and, on success, calls the static callBack and closes. Picture
 * picks come back through onActivityResult, which must reach the upload layout before any upload
 * can start.
 */
package net.duohuo.magappx.common.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;

/**
 * The comment composer screen (scheme comment): posts the text under the contentKey param and
 * the picture ids under picsKey to postUrl, then tells the static callBack and closes.
 */
public class CommentActivity extends MagBaseActivity {

    /** Told of each comment posted here. */
    public static CommentCallBack callBack;

    public interface CommentCallBack {
        void onCommentSuccess(String content, String pics);
    }

    /**
     * These extras set up the screen. Every other extra is sent as a request param, so a new setup
     * extra must be added here or it will be posted too.
     */
    static final java.util.List<String> SCREEN_EXTRAS = java.util.Arrays.asList("postUrl", "contentKey", "picsKey", "hint");

    EditText contentV;
    PicUploadLayout picuploadlayout;
    ImageView faceV;
    FaceLayout facelayout;
    LayoutChangeLayout commentBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        setTitle("评论");
        facelayout.bindContentView(contentV);
        picuploadlayout.threadCommentType(true);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("hint"))) {
            contentV.setHint(getIntent().getStringExtra("hint"));
        }
        getNavigator().setAction(R.drawable.icon_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    /**
     * Flips the face panel between shown and gone.
     */
    void onFace(View view) {
        facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void send() {
        final String content = contentV.getText().toString();
        final String pics = picuploadlayout.getPicAids();
        // A comment needs text or pictures. Text of only whitespace with no picture is refused,
        // but pictures alone are allowed.
        if (TextUtils.isEmpty(content.trim()) && TextUtils.isEmpty(pics)) {
            showToast("评论不可为空");
            return;
        }
        // pics holds only the ids of uploads that have already finished, so the post waits until
        // every upload is done.
        if (!picuploadlayout.isUploadOk()) {
            showToast("图片正在上传，请稍后发布");
            return;
        }
        Net net = Net.url(getIntent().getStringExtra("postUrl"));
        net.param(getIntent().getStringExtra("contentKey"), content);
        net.param(getIntent().getStringExtra("picsKey"), pics);
        // The builder's other data (the content's id, say) goes along with the comment.
        for (String key : getIntent().getExtras().keySet()) {
            if (!SCREEN_EXTRAS.contains(key)) {
                // Extras are read as strings, so a non-string extra is sent as null.
                net.param(key, getIntent().getStringExtra(key));
            }
        }
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the screen stays open and keeps the text, so the user can try again.
                if (!result.success()) {
                    showToast(result.msg());
                    return;
                }
                // callBack is static and is not cleared here, so it is whichever callback was set
                // last.
                if (callBack != null) {
                    callBack.onCommentSuccess(content, pics);
                }
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this hand-off, pictures picked in the album would never be shown or uploaded.
        picuploadlayout.onActivityResult(requestCode, resultCode, data);
    }
}
