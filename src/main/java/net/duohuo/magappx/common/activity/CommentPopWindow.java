/*
 * Activity that edits a comment with text, emoji, uploaded pictures and @-mentions, and saves it
 * as a draft when closed. onCreate restores the cached text and mention list, and onActivityResult
 * adds mentions through addUser into two parallel stores: atUsers and its JSON copy array. On
 * send, checkUser turns the mentions whose names still appear in the text into a comma-joined id
 * string. The text, picture ids and that string then go to the static commentCallBack.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.dataview.model.AtUser;
import net.duohuo.magappx.common.filter.EditInputFilter;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class CommentPopWindow extends Activity {
    @BindView(R.id.picuploadlayout)
    PicUploadLayout picUploadLayout;
    @BindView(R.id.contentV)
    EditText contentV;
    @BindView(R.id.faceV)
    @ClickAlpha
    ImageView faceV;
    @BindView(R.id.faceLayout)
    FaceLayout faceLayout;
    @BindView(R.id.send)
    TextView send;
    /**
     * When this value is non-empty, onCreate shows the picture button; otherwise it stays as the
     * layout sets it.
     */
    @Extra
    String picupload;
    @BindView(R.id.img)
    ImageView picV;
    /**
     * 返回评论加入@某人返回信息
     */
    public static CommentCallBack commentCallBack;

    /**
     * JSON copy of atUsers as name/userId objects; it is what gets cached under commentAtUsers and
     * parsed back on the next open.
     */
    JSONArray array = new JSONArray();
    /**
     * Every mention picked, in order, duplicates included; addUser appends here and to array
     * together so the two stay in step.
     */
    List<AtUser> atUsers = new ArrayList<>();

    /**
     * Rebuilt on each checkUser call from the users whose names are in the text.
     */
    String atUserIdsStr = "";
    /**
     * set and newList live for the whole activity: set filters out repeated AtUser entries, as
     * AtUser's equality decides, so newList holds each distinct user once in first-seen order.
     */
    HashSet<AtUser> set = new HashSet<>();
    List<AtUser> newList = new ArrayList<>();

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_pop_win_new);
        // Binding must come first because the next lines call methods on bound views, which are
        // null until then.
        ButterKnife.bind(this);
        ProxyTool.inject(this);

        faceLayout.bindContentView(contentV);
        IUtil.showSoftInput(contentV);
        picUploadLayout.threadCommentType(true);

        String comment = CacheUtils.getString(this, CacheUtils.commentKey);
        String atUserList = CacheUtils.getString(this, CacheUtils.commentAtUsers);
        // Both lists are rebuilt from the same cached string, and only when it parses to at least
        // one user, so atUsers and array keep matching entries.
        if (!TextUtils.isEmpty(atUserList)) {
            List<AtUser> list = JSON.parseArray(atUserList, AtUser.class);
            if (list != null && list.size() > 0) {
                atUsers = list;
                array = JSON.parseArray(atUserList);
            }
        }

        // A restored draft takes the place of the hint; the hint extra is applied only when there
        // is no draft.
        if (!TextUtils.isEmpty(comment)) {
            contentV.setText(TextFaceUtil.parseTopicLink(comment));
            contentV.setSelection(contentV.getText().length());
        } else {
            if (!TextUtils.isEmpty(this.getIntent().getStringExtra("hint"))) {
                contentV.setHint(this.getIntent().getStringExtra("hint"));
            }
        }

        // Tapping the text closes both panels and resets their icons; returning false lets the
        // EditText still handle the touch for cursor and keyboard.
        contentV.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                faceLayout.setVisibility(View.GONE);
                picUploadLayout.setVisibility(View.GONE);
                faceV.setImageResource(R.drawable.toolbar_icon_emotion_n_big);
                picV.setImageResource(R.drawable.toolbar_icon_pics_n);
                return false;
            }
        });
        // setFilters replaces any filters set before, so this EditInputFilter, built with the
        // current user id, is the only one.
        contentV.setFilters(new InputFilter[]{new EditInputFilter(this, "" + Ioc.get(UserPreference.class).getUserId())});

        if (!TextUtils.isEmpty(picupload)) {
            picV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.faceV})
    public void onFace() {
        // The keyboard is hidden first in every case; the check below shows it again only when
        // this click closed the face panel.
        faceLayout.setVisibility(faceLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        IUtil.hideSoftInput(contentV);
        picUploadLayout.setVisibility(View.GONE);
        picV.setImageResource(R.drawable.toolbar_icon_pics_n);
        faceV.setImageResource(faceLayout.getVisibility() == View.VISIBLE ? R.drawable.toolbar_icon_emotion_f_big : R.drawable.toolbar_icon_emotion_n_big);
        if (faceLayout.getVisibility() == View.VISIBLE) {
            // 键盘需要隐藏
            IUtil.hideSoftInput(contentV);
        } else {
            // 键盘需要显示
            IUtil.showSoftInput(contentV);
        }
    }

    /**
     * Opens the picture panel in place of the face panel and keyboard, and sets the icons to
     * match.
     */
    @OnClick(R.id.img)
    public void onImg() {
        faceLayout.hide();
        picUploadLayout.setVisibility(View.VISIBLE);
        faceV.setImageResource(R.drawable.toolbar_icon_emotion_n_big);
        picV.setImageResource(R.drawable.toolbar_icon_pics_f);
        IUtil.hideSoftInput(contentV);
    }

    @OnClick(R.id.at)
    public void onAt() {
        if (UserApi.checkLogin()) {
            // The request code here is code_select_name_click, so the result goes to the branch
            // that adds the leading "@".
            UrlSchemeProxy.atFans(this).user_id("" + Ioc.get(UserPreference.class).getUserId()).goForResult(IntentUtils.code_select_name_click);
        } else {
            UrlSchemeProxy.login(this).go();
        }
    }

    @OnClick(R.id.send)
    public void onSend() {
        // Whitespace-only text still counts as content, since only an empty string is rejected.
        if (TextUtils.isEmpty(contentV.getText().toString()) && TextUtils.isEmpty(picUploadLayout.getPicAids())) {
            Toast.makeText(this, "评论不可为空", Toast.LENGTH_SHORT).show();
        } else {
            // Runs before the upload check; a rejected send builds atUserIdsStr, and the next
            // send builds it again.
            checkUser();

            // While pictures are still uploading the method returns before caching or finishing,
            // so the window stays open with the text intact.
            if (!picUploadLayout.isUploadOk()) {
                Ioc.get(IDialog.class).showToastShort(this, "图片正在上传，请稍后发布");
                return;
            }
            CacheUtils.putString(this, CacheUtils.commentKey, contentV.getText().toString());
            CacheUtils.putString(this, CacheUtils.commentAtUsers, array.toJSONString());

            // finish only schedules closing, so the views read in the callback below still hold
            // the text and picture ids.
            finish();

            if (commentCallBack != null) {
                commentCallBack.onCommentSuccess(contentV.getText().toString(), picUploadLayout.getPicAids(), atUserIdsStr);
            }
        }
    }

    /**
     * The blank area and the cancel button both close the window, saving the draft and mentions
     * just as a send does but calling no callback.
     */
    @OnClick({R.id.blank, R.id.cancel})
    public void onClick() {
        checkUser();
        CacheUtils.putString(this, CacheUtils.commentKey, contentV.getText().toString());
        CacheUtils.putString(this, CacheUtils.commentAtUsers, array.toJSONString());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, including those for picture picking.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == IntentUtils.code_select_name) {
                String atName = data.getStringExtra("atName");
                String atUerId = data.getStringExtra("atUerId");
                // Name and id are added before the text changes, so checkUser can later match this
                // name against the text.
                addUser(atName, atUerId);


                int index = contentV.getSelectionStart();
                Editable editable = contentV.getText();
                editable.insert(index, atName + " ");
                contentV.setText(TextFaceUtil.parseFaceLink(contentV.getText().toString()));
                // The cursor goes after the inserted name and space: at index 5 with name "Tom",
                // "Tom " is inserted and the selection is 5 + 3 + 1 = 9.
                contentV.setSelection(atName.length() + index + 1);
                IUtil.delayShowSoftInput(contentV);
            } else if (requestCode == IntentUtils.code_select_name_click) {
                String atName = data.getStringExtra("atName");
                String atUerId = data.getStringExtra("atUerId");

                addUser(atName, atUerId);

                int index = contentV.getSelectionStart();
                Editable editable = contentV.getText();
                // This branch, reached from onAt, inserts "@" as well, hence + 2 below: at index 5
                // with "Tom", "@Tom " ends at 5 + 3 + 2 = 10.
                editable.insert(index, "@" + atName + " ");
                contentV.setText(TextFaceUtil.parseFaceLink(contentV.getText().toString()));
                contentV.setSelection(atName.length() + index + 2);
                IUtil.delayShowSoftInput(contentV);
            } else {
                picUploadLayout.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    /**
     * No duplicate check happens here; picking the same user twice adds two entries to both lists,
     * and checkUser collapses them.
     */
    public void addUser(String atName, String atUerId) {
        AtUser atUser = new AtUser();
        atUser.setName(atName);
        atUser.setUserId(atUerId);
        atUsers.add(atUser);

        JSONObject nameIdMap = new JSONObject();
        nameIdMap.put("name", atName);
        nameIdMap.put("userId", atUerId);
        array.add(nameIdMap);
    }


    /**
     * 评论时去重获取 @ 昵称包含在评论文字中的用户atuserid
     */
    public String checkUser() {
        // Reset first so ids from an earlier call do not pile up in the result.
        atUserIdsStr = "";
        for (AtUser atUser : atUsers) {
            if (set.add(atUser)) {
                newList.add(atUser);
            }
        }
        String content = contentV.getText().toString();
        for (AtUser atUser : newList) {
            // Any occurrence of the name as a substring counts: with Tom (id 7) and Ann (id 9) in
            // newList and text "hi @Tom", the result is "7,", ending in a comma.
            if (!TextUtils.isEmpty(atUser.getName()) && content.indexOf(atUser.getName()) != -1) {
                atUserIdsStr += (atUser.getUserId() + ",");
            }
        }
        return atUserIdsStr;
    }

    /**
     * Receives the final text, the picture ids from getPicAids and the comma-ended mention ids
     * when a send passes all checks.
     */
    public interface CommentCallBack {
        void onCommentSuccess(String content, String picid, String atUserIdsStr);
    }
}
