/*
 * Shows a row with a "+" cell that opens the album, and one thumbnail to its left for each chosen
 * picture. Each path in the album's result is shown and uploaded at once; each successful upload
 * adds the server's aid to aids, while uploading counts requests still open. The host activity
 * must pass its onActivityResult here, and the ids from getPicAids are complete only once
 * isUploadOk is true.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a post or comment: "+" picks as many pictures as are left from the album
 * (PicPickAlbumActivity, its "result" extra a JSON array of paths); each is shown and uploaded at
 * once, and the ids the server gives are what the post sends.
 */
public class PicUploadLayout extends LinearLayout {

    /**
     * Request code for the album; onActivityResult ignores results that carry any other code.
     */
    public static final int PICK = 5101;

    /**
     * Ids are kept in the order uploads finish, not thumbnail order. A failed upload leaves its
     * thumbnail with no id.
     */
    final List<String> aids = new ArrayList<>();

    /**
     * Goes up when an upload starts and down on its result or error.
     */
    int uploading;

    int max = 9;

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TextView add = new TextView(context);
        add.setText("+");
        add.setTextSize(28);
        add.setGravity(Gravity.CENTER);
        int side = IUtil.dip2px(context, 60);
        add.setLayoutParams(new LayoutParams(side, side));
        add.setBackgroundResource(R.color.grey_bg);
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlSchemeProxy.Pic_pick_album album = UrlSchemeProxy.pic_pick_album(getContext());
                // The "+" cell is a child too, so getChildCount()-1 pictures are shown. Example:
                // max 3 with one picture shown gives 3 - 2 + 1 = 2 left.
                album.data("max", max - getChildCount() + 1);
                album.goForResult(PICK);
            }
        });
        addView(add);
    }

    /** In a comment composer at most three pictures go with the comment. */
    public void threadCommentType(boolean comment) {
        // Changes only the limit, not pictures already added, so it is meant to be called before
        // any are picked.
        max = comment ? 3 : 9;
    }

    public String getPicAids() {
        return TextUtils.join(",", aids);
    }

    public boolean isUploadOk() {
        return uploading == 0;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        JSONArray paths = JSON.parseArray(data.getStringExtra("result"));
        // The limit is checked again on every pass because upload adds a child. Example: max 3
        // with 2 shown and 3 paths returned means only the first is uploaded.
        for (int i = 0; paths != null && i < paths.size() && getChildCount() - 1 < max; i++) {
            upload(paths.getString(i));
        }
    }

    void upload(String path) {
        int side = IUtil.dip2px(getContext(), 60);
        FrescoImageView picV = new FrescoImageView(getContext());
        picV.setLayoutParams(new LayoutParams(side, side));
        picV.loadLocalImage(path, R.color.image_def);
        // Inserted before the last child, so "+" stays at the end.
        addView(picV, getChildCount() - 1);
        uploading++;
        Net net = Net.url(API.Common.oss_save);
        net.param("file", new File(path));
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                uploading--;
                if (result.success()) {
                    aids.add(result.getData().getString("aid"));
                }
            }

            @Override
            public void onError() {
                uploading--;
            }
        });
    }
}
