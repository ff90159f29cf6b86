/*
 * Lets the user pick pictures from the device's media store. onCreate reads the mode and limit,
 * loads every image path newest first into paths, and builds a grid where a cell shows a frame
 * when its path is in picked. In multi mode a tap adds or removes a path and updates the counter;
 * in single mode the first tap finishes. done is the only way out that returns a result, and it
 * sends picked in the order tapped.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The album: the pictures of the device's media store as a grid. With the boolean extra single a
 * tap picks one; else a tap toggles one (up to the extra max, 9 when not given) and the confirm
 * picks those. The picked paths go back as a JSON array under "result" with RESULT_OK.
 */
@SchemeName("pic_pick_album")
public class PicPickAlbumActivity extends MagBaseActivity {

    /**
     * Kept as a string and parsed in onCreate, so a value that is not a number throws there.
     */
    @Extra
    String max;

    /**
     * paths is every image path, newest first; picked is the chosen subset in tap order, with no
     * duplicates in multi mode.
     */
    final List<String> paths = new ArrayList<>();
    final List<String> picked = new ArrayList<>();
    boolean single;
    int count;
    TextView confirmV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_pick_album);
        setTitle("相册");
        single = getIntent().getBooleanExtra("single", false);
        // Example: no max gives 9; max "3" gives 3.
        count = TextUtils.isEmpty(max) ? 9 : Integer.parseInt(max);
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
        // If the query returns a null cursor, paths stays empty and the empty view is shown.
        while (cursor != null && cursor.moveToNext()) {
            paths.add(cursor.getString(0));
        }
        if (cursor != null) {
            cursor.close();
        }
        findViewById(R.id.empty).setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
        confirmV = (TextView) findViewById(R.id.confirm);
        // Single mode hides the confirm button, because the tap itself returns the result.
        confirmV.setVisibility(single ? View.GONE : View.VISIBLE);
        confirmV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        final GridView grid = (GridView) findViewById(R.id.grid);
        final int border = IUtil.dip2px(this, 3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public Object getItem(int position) {
                return paths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrescoImageView picV = (FrescoImageView) convertView;
                // Only new cells are set up: square through aspect ratio 1, with the link colour
                // behind them to act as the frame.
                if (picV == null) {
                    picV = new FrescoImageView(parent.getContext());
                    picV.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                    picV.setAspectRatio(1);
                    picV.setBackgroundResource(R.color.link);
                }
                picV.loadLocalImage(paths.get(position), R.color.image_def);
                // Picked cells get 3dp padding, so the background shows as a frame. Other cells
                // get 0, so a reused cell loses a frame it had before.
                int pad = picked.contains(paths.get(position)) ? border : 0;
                picV.setPadding(pad, pad, pad, pad);
                return picV;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                if (single) {
                    picked.add(path);
                    done();
                    return;
                }
                // remove returns true when the path was already picked, which undoes the pick;
                // otherwise the path is added only while under the limit. Example: with count 3
                // and 3 picked, a new tap shows the toast, while tapping a picked one drops the
                // total to 2.
                if (!picked.remove(path)) {
                    if (picked.size() >= count) {
                        showToast("最多选择" + count + "张图片");
                        return;
                    }
                    picked.add(path);
                }
                // The counter reads, for example, "确定(2/3)", and the grid is redrawn so the frames
                // match picked.
                confirmV.setText("确定(" + picked.size() + "/" + count + ")");
                ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
            }
        });
    }

    void done() {
        // picked goes back as a JSON array, for example ["/a.jpg","/b.jpg"]. Confirming with
        // nothing picked returns "[]" with RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("result", JSON.toJSONString(picked)));
        finish();
    }
}
