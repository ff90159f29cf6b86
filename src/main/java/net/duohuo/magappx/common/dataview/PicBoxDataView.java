/*
 * Rebuilds a ViewGroup's children from a list of pictures on every bind. bindView clears the box,
 * then either stacks one image per picture, sized from width and the picture's aspect ratio, or
 * fills rows of three square cells. width, fullWidth and detailMode are read when bindView runs,
 * so they must be set before the data that should use them.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.Pic;

import java.util.List;

/**
 * The pictures of a post or comment, drawn into the given ViewGroup: a grid of three a row; a single
 * picture keeps its proportions (at the full width with fullWidth), and detailMode shows each
 * picture at the full width, one under the other. No pictures hides the box.
 */
public class PicBoxDataView extends DataView<List<Pic>> {

    /**
     * The pixel width the layout is computed from; defaults to the display width.
     */
    int width;

    boolean fullWidth;

    boolean detailMode;

    public PicBoxDataView(Context context, View view) {
        super(context, view);
        width = IUtil.getDisplayWidth();
    }

    public void width(int width) {
        this.width = width;
    }

    public void fullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }

    public void detailMode(boolean detailMode) {
        this.detailMode = detailMode;
    }

    @Override
    public void bindView(List<Pic> pics) {
        ViewGroup box = (ViewGroup) getRootView();
        box.removeAllViews();
        // The old children were removed just above, so a rebind never appends to an earlier list.
        box.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (pics == null || pics.isEmpty()) {
            return;
        }
        int gap = IUtil.dip2px(context, 4);
        if (detailMode || pics.size() == 1) {
            for (Pic pic : pics) {
                // Example with width 1080: a single picture is 720 wide (two thirds) unless
                // fullWidth or detailMode is set.
                int w = fullWidth || detailMode ? width : width * 2 / 3;
                // Height keeps the picture's ratio using integer math, e.g. 720 wide for a 400x300
                // picture gives 540; a missing or zero size gives a square.
                int h = pic.getWidth() > 0 && pic.getHeight() > 0 ? w * pic.getHeight() / pic.getWidth() : w;
                box.addView(picView(pic, w, h, gap));
            }
            return;
        }
        // Example: width 1080 and a 12px gap give (1080 - 24) / 3 = 352px squares.
        int side = (width - 2 * gap) / 3;
        LinearLayout row = null;
        for (int i = 0; i < pics.size(); i++) {
            // A new row starts at indices 0, 3, 6 and so on, so five pictures make one row of
            // three and one of two.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                box.addView(row);
            }
            row.addView(picView(pics.get(i), side, side, gap));
        }
    }

    FrescoImageView picView(Pic pic, int w, int h, int gap) {
        FrescoImageView v = new FrescoImageView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
        // Every image gets a right and bottom margin of gap, including the last one in a row and
        // those in the last row.
        lp.setMargins(0, 0, gap, gap);
        v.setLayoutParams(lp);
        v.setWidthAndHeight(w, h);
        // Uses the small image url, or the video thumbnail when that url is empty.
        String url = TextUtils.isEmpty(pic.getUrlSmall()) ? pic.getVideoThumbnail() : pic.getUrlSmall();
        v.loadView(url, R.color.image_def);
        return v;
    }
}
