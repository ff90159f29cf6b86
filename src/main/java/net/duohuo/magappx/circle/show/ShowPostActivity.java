/*
 * Builds the post-writing screen and sends the post. onCreate fills the title, hint, preset topic
 * chip and preset text from the extras and wires the navigator's send icon to send(). The toolbar
 * handlers then edit the text, switch the face and picture panels against each other, and fetch or
 * clear a place. send() checks the text and upload state, puts the topic in front, posts the form
 * and finishes with RESULT_OK on success. The place label is the shared flag for whether
 * coordinates go out, so locationClick and send depend on it; picture picks reach the upload
 * layout through onActivityResult.
 */
package net.duohuo.magappx.circle.show;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

/**
 * Writes a post in a circle (scheme showPost, extras circle_id, circleTitle, topicTitle,
 * topicContentStr, hint): text with faces, topics ("#name#") and @-users, pictures and the place;
 * the send action posts it and gives RESULT_OK back.
 */
public class ShowPostActivity extends MagBaseActivity {

    FlowLayout topicFlowLayoutV;
    PicUploadLayout picUploadLayoutV;
    EditText contentV;
    LayoutChangeLayout commentBar;
    FaceLayout facelayout;
    TextView locPlaceV;
    VideoUploadView videoThumbnailV;
    View videoLayoutV;
    View picselectV;
    ImageView arrowV;

    @Extra
    String circle_id;
    @Extra
    String circleTitle;
    @Extra
    String topicTitle;
    @Extra
    String topicContentStr;
    @Extra
    String hint;

    /**
     * Made anew on each locating tap, and kept in a field so the listener can stop the same client
     * after the first fix.
     */
    LocationClient locationClient;
    /**
     * Coordinates of the last fix; they stay 0 until a fix arrives and are sent only while
     * locPlaceV shows a place.
     */
    double latitude;
    double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_post_activity);
        // An empty or missing circleTitle falls back to the generic "发动态" title.
        setTitle(TextUtils.isEmpty(circleTitle) ? "发动态" : circleTitle);
        getNavigator().setAction(R.drawable.navi_icon_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        facelayout.bindContentView(contentV);
        if (!TextUtils.isEmpty(hint)) {
            contentV.setHint(hint);
        }
        // The topic is shown as a separate "#name#" label outside the editor, not in the editable
        // text; send() puts it in front of the content, so it is never typed twice.
        if (!TextUtils.isEmpty(topicTitle)) {
            TextView topicV = new TextView(this);
            topicV.setText("#" + topicTitle + "#");
            topicV.setTextColor(getResources().getColor(R.color.link));
            topicFlowLayoutV.addView(topicV);
        }
        if (!TextUtils.isEmpty(topicContentStr)) {
            contentV.setText(topicContentStr);
            // The cursor is moved to the end, so typing continues after the preset text rather
            // than before it.
            contentV.setSelection(contentV.length());
        }
        // The video entry is always hidden on this screen; videoLayoutClick only answers with a
        // toast.
        videoLayoutV.setVisibility(View.GONE);
    }

    void send() {
        // The text is trimmed, so text made only of spaces counts as empty.
        String content = contentV.getText().toString().trim();
        String pics = picUploadLayoutV.getPicAids();
        // A post needs text or at least one picture id; pictures alone are enough. This check
        // comes before the upload check, so an empty post gets "请输入内容" even while pictures upload.
        if (TextUtils.isEmpty(content) && TextUtils.isEmpty(pics)) {
            showToast("请输入内容");
            return;
        }
        if (!picUploadLayoutV.isUploadOk()) {
            showToast("图片上传中，请稍候");
            return;
        }
        // For example, topic "旅行" and text "hi" send "#旅行# hi"; with pictures and no text, "#旅行# "
        // is sent.
        if (!TextUtils.isEmpty(topicTitle)) {
            content = "#" + topicTitle + "# " + content;
        }
        Net net = Net.url("http://app.community.example/mag/circle/v1/Show/contentAdd");
        net.param("circle_id", circle_id);
        net.param("content", content);
        net.param("pics", pics);
        // The place is sent only while the label has text, and the coordinates go inside the same
        // guard, so clearing the place also stops the coordinates.
        if (!TextUtils.isEmpty(locPlaceV.getText())) {
            net.param("location", locPlaceV.getText().toString());
            net.param("latitude", latitude);
            net.param("longitude", longitude);
        }
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the screen stays open with its text and pictures, so the user can
                // retry after reading the server's message.
                if (result.success()) {
                    showToast("发布成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    public void onContentTextChanged() {
        // Typing closes the face panel so the keyboard and faces do not both take the screen.
        facelayout.hide();
    }

    /** Video needs a recorder that this device lacks: its entry stays hidden. */
    public void videoLayoutClick() {
        showToast("暂不支持视频");
    }

    /** Shows the picture panel (and hides the faces). */
    public void picDefSelect() {
        facelayout.hide();
        // This toggles: a second tap hides the panel again. The arrow's selected state mirrors
        // whether the panel is shown.
        picUploadLayoutV.setVisibility(picUploadLayoutV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        arrowV.setSelected(picUploadLayoutV.getVisibility() == View.VISIBLE);
    }

    /** Starts an @-mention in the text. */
    public void onAt() {
        // The "@" goes in at the start of the selection; selected text is kept, not replaced.
        contentV.getText().insert(contentV.getSelectionStart(), "@");
    }

    /** Starts a topic: "##" with the cursor between. */
    public void topicLayoutClick(View view) {
        // For example, with the cursor at 3, "##" fills positions 3 and 4 and the cursor moves to
        // 4, between the two signs.
        int at = contentV.getSelectionStart();
        contentV.getText().insert(at, "##");
        contentV.setSelection(at + 1);
    }

    public void onFace(View view) {
        // The face and picture panels never show together: opening faces hides pictures here, and
        // picDefSelect hides faces.
        if (facelayout.getVisibility() == View.VISIBLE) {
            facelayout.hide();
        } else {
            picUploadLayoutV.setVisibility(View.GONE);
            facelayout.setVisibility(View.VISIBLE);
        }
    }

    /** Adds the place the device reports, or takes it away. */
    public void locationClick() {
        // A tap while a place is shown only clears it, and with it the coordinates from send(); no
        // new fix is asked for.
        if (!TextUtils.isEmpty(locPlaceV.getText())) {
            locPlaceV.setText("");
            return;
        }
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // The client is stopped on the first report, so one tap gives one fix. The label
                // shows four decimals, for example 30.123456 becomes "30.1235".
                locationClient.stop();
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                locPlaceV.setText(String.format("%.4f,%.4f", latitude, longitude));
            }
        });
        locationClient.start();
    }

    public void naviBackClick() {
        // Only the text is checked: a draft with pictures and no text closes without asking.
        if (contentV.length() == 0) {
            finish();
            return;
        }
        Ioc.get(IDialog.class).showDialog(this, "提示", "放弃编辑？", new DialogCallBack() {
            @Override
            public void onClick(int what) {
                // Only the positive button leaves; any other answer keeps the draft open.
                if (what == Dialog.BUTTON_POSITIVE) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the picture layout receives the results of the picks it started.
        picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
    }
}
