/*
 * Shows a single banner picture sized from the screen width and a style code, with a
 * TopBlankDataView for the spacing above it. bindView picks the height, resizes the image view and
 * loads the first item's picture. Tapping the picture opens the first item's link through
 * UrlScheme; picClick reads that item again from getData().
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.BannerItem;

public class BannerDataView extends DataView<BannerItem> {

  @BindView(R.id.pic)
  FrescoImageView frescoImageView;
  TopBlankDataView topBlankDataView;
  /**
   * The display width is read once at construction, and every style height is derived from it.
   */
  private int width;
  /**
   * The height starts at a quarter of the width; bindView overwrites it only for a known style.
   */
  private int height;

  public BannerDataView(Context context) {
    super(context);
    View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
    setView(view);
    View rootView = getRootView();
    topBlankDataView = new TopBlankDataView(context, rootView.findViewById(R.id.top_blank));
    // The title row from banner_item is hidden for this view.
    rootView.findViewById(R.id.title_more_box).setVisibility(View.GONE);
    width = IUtil.getDisplayWidth();
    height = width / 4;
  }

  @Override
  public void bindView(BannerItem item) {
    // With no items, nothing is updated, so the top blank and the picture from the previous bind
    // stay on screen.
    if (item == null || item.getItems() == null || item.getItems().isEmpty()) return;
    topBlankDataView.setData(item.getTop_blank());

    // For a width of 1080: style "1" gives 1080, "2" gives 810, "3" gives 607 (9720 / 16, rounded
    // down), "4" gives 270 and "5" gives 216. Any other style keeps the height from the previous
    // bind, or 270 if there was none.
    String style = item.getStyle();
    if ("1".equals(style)) {
      height = width;
    } else if ("2".equals(style)) {
      height = width * 3 / 4;
    } else if ("3".equals(style)) {
      height = width * 9 / 16;
    } else if ("4".equals(style)) {
      height = width * 1 / 4;
    } else if ("5".equals(style)) {
      height = width * 1 / 5;
    }

    // This cast needs the picture's parent in banner_item to be a LinearLayout.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frescoImageView.getLayoutParams();
    params.height = height;
    params.width = width;
    frescoImageView.setLayoutParams(params);
    frescoImageView.setWidthAndHeight(width, height);

    // The items list is non-empty here; a null first element shows an empty picture.
    BannerItem.ItemBean itemBean = item.getItems().get(0);
    String pic = itemBean == null ? "" : itemBean.getPic();
    frescoImageView.loadView(pic, R.color.image_def);
  }

  @OnClick(R.id.pic)
  public void picClick() {
    BannerItem bannerItem = getData();
    // Data that bindView skipped (no items) has no link to open.
    if (bannerItem == null || bannerItem.getItems() == null || bannerItem.getItems().isEmpty()) return;
    // This is the same first item whose picture bindView loaded, so the link matches the picture
    // shown.
    BannerItem.ItemBean itemBean = bannerItem.getItems().get(0);
    String link = itemBean == null ? "" : itemBean.getLink();
    UrlScheme.toUrl(context, link);
  }
}
