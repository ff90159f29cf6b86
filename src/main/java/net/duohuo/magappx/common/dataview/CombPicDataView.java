/*
 * Shows a block of three or four linked pictures, laid out by a style number, with a
 * TopBlankDataView for the spacing above it. bindView accepts any object but shows content only
 * for a CombPicItem with a non-empty item list. It chooses the visible rows through resetVisible,
 * then loads each picture and stores its item in that view's tag. picClick reads the tag back from
 * the tapped picture and opens its link through UrlScheme, so bindView must run before any tap.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.CombPicItem;

public class CombPicDataView extends DataView<Object> {

  @BindView(R.id.firstPic)
  @ClickAlpha
  FrescoImageView firstPicV;
  @BindView(R.id.secondPic)
  @ClickAlpha
  FrescoImageView secondPicV;
  @BindView(R.id.thirdPic)
  @ClickAlpha
  FrescoImageView thirdPicV;
  @BindView(R.id.fourthPic)
  @ClickAlpha
  FrescoImageView forthPicV;
  @BindView(R.id.rl_first_pic)
  @ClickAlpha
  FrescoImageView rlFirstPic;
  @BindView(R.id.rl_second_pic)
  @ClickAlpha
  FrescoImageView rlSecondPic;
  @BindView(R.id.comb_pic_box)
  ViewGroup combPicBoxV;
  @BindView(R.id.comb_pic_item)
  View combPicItemV;
  @BindView(R.id.line_first)
  View lineFirstV;
  @BindView(R.id.line_second)
  View lineScondV;
  @BindView(R.id.rl_first)
  RelativeLayout rlFirstV;
  @BindView(R.id.rl_second)
  RelativeLayout rlSeondV;


  TopBlankDataView topBlankDataView;

  public CombPicDataView(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.comb_pic_layout, null);
    setView(view);
    ViewGroup rootView = (ViewGroup) getRootView();
    topBlankDataView = new TopBlankDataView(context, rootView.findViewById(R.id.top_blank));
    ViewGroup.LayoutParams params = combPicBoxV.getLayoutParams();
    // The box height is 40% of the screen width; for example, 1080 / 10f * 4 = 432 pixels.
    params.height = (int)(IUtil.getDisplayWidth() / 10f * 4);
    combPicBoxV.setLayoutParams(params);

  }

  @Override
  public void bindView(Object data) {
    CombPicItem combPicItem = null;
    // Anything that is not a CombPicItem, including null, counts as empty and hides the whole
    // block.
    if (data != null && data instanceof CombPicItem) {
      combPicItem = (CombPicItem) data;
    }
    boolean isEmpty = combPicItem == null;
    combPicItemV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    if (!isEmpty) {
      List<CombPicItem.ItemsBean> items = combPicItem.getItems();

      // A missing or empty item list also hides the block, and the top blank is then left
      // untouched.
      isEmpty = items == null || items.size() == 0;
      combPicItemV.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

      if (!isEmpty) {

        // Any style other than 1, 2 or 3 leaves the pictures, tags and visibility from the
        // previous bind.
        int style = combPicItem.getStyle();
        topBlankDataView.setData(combPicItem.getTopBlank());

        // Style 1 needs at least four items. The second and third pictures take items 2 and 1, not
        // list order.
        if (1 == style) {
          firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
          secondPicV.loadView(items.get(2).getPic(), R.color.image_def);
          thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
          forthPicV.loadView(items.get(3).getPic(), R.color.image_def);

          // Both rl rows are hidden and both divider lines are shown.
          resetVisible(false, false);

          firstPicV.setTag(items.get(0));
          secondPicV.setTag(items.get(2));
          thirdPicV.setTag(items.get(1));
          forthPicV.setTag(items.get(3));

        } else if (2 == style) {

          // Style 2 needs three items; the second rl row is shown and its line is hidden.
          resetVisible(false, true);

          firstPicV.loadView(items.get(0).getPic(), R.color.image_def);
          secondPicV.loadView(items.get(1).getPic(), R.color.image_def);
          rlSecondPic.loadView(items.get(2).getPic(), R.color.image_def);

          firstPicV.setTag(items.get(0));
          secondPicV.setTag(items.get(1));
          rlSecondPic.setTag(items.get(2));


        } else if (3 == style) {

          // Style 3 needs three items; the first rl row replaces the first line.
          resetVisible(true, false);

          rlFirstPic.loadView(items.get(0).getPic(), R.color.image_def);
          thirdPicV.loadView(items.get(1).getPic(), R.color.image_def);
          forthPicV.loadView(items.get(2).getPic(), R.color.image_def);
          rlFirstPic.setTag(items.get(0));
          thirdPicV.setTag(items.get(1));
          forthPicV.setTag(items.get(2));
        }

      }
    }

  }

  /**
   * Each flag swaps a row for its line: true shows the rl row and hides the matching line, and
   * false does the reverse.
   */
  public void resetVisible(boolean isFirst, boolean isSecond) {
    rlFirstV.setVisibility(isFirst ? View.VISIBLE : View.GONE);
    rlSeondV.setVisibility(isSecond ? View.VISIBLE : View.GONE);

    lineFirstV.setVisibility(isFirst ? View.GONE : View.VISIBLE);
    lineScondV.setVisibility(isSecond ? View.GONE : View.VISIBLE);
  }

  @OnClick({R.id.firstPic, R.id.secondPic, R.id.thirdPic, R.id.fourthPic, R.id.rl_first_pic,
      R.id.rl_second_pic})
  public void picClick(View view) {
    // The tag holds the item that bindView put on this view for the current style, so the link
    // opened matches the picture shown.
    CombPicItem.ItemsBean itemsBean = (CombPicItem.ItemsBean) view.getTag();
    UrlScheme.toUrl(context, itemsBean.getLink());
  }


}
