/*
 * Shows one forum list row and opens the row's link when it is tapped. The row has a title, an
 * optional rich description, the author with a read count, the last-post time, and up to three
 * pictures with video badges. The constructor inflates the layout and sizes the pictures through
 * setPic. It then groups the small pictures and their badges into parallel arrays that bindView
 * walks by index. bindView resets every picture view before filling it, because the same instance
 * is rebound to different items. The context must be a MagBaseActivity, or the constructor's cast
 * throws.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.show.dataview.ShowApplaudsDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FroumDataViewStyleNormal extends DataView<ForumDataItem> {

  @BindView(net.duohuo.core.R.id.title)
  TextView titleV;
  @BindView(R.id.click)
  TextView clickV;
  @BindView(net.duohuo.core.R.id.time)
  TextView timeV;
  @BindView(R.id.head)
  FrescoImageView headV;
  @BindView(R.id.pic_box)
  LinearLayout picBoxV;
  @BindView(R.id.pic)
  FrescoImageView bigPicV;
  @BindView(R.id.pic1)
  FrescoImageView pic1V;
  @BindView(R.id.pic2)
  FrescoImageView pic2V;
  @BindView(R.id.pic3)
  FrescoImageView pic3V;
  @BindView(R.id.video_play)
  ImageView videoPlay;//大图视频
  @BindView(R.id.video_play_1)
  ImageView videoPlay1;//小图1视频
  @BindView(R.id.video_play_2)
  ImageView videoPlay2;//小图2视频
  @BindView(R.id.video_play_3)
  ImageView videoPlay3;//小图3视频
  @BindView(R.id.content)
  TextView contentV;
  /**
   * Thumbnail size in pixels, computed once in setPic and applied to all three small pictures.
   */
  int width;
  int height;

  Context contextV;
  MagBaseActivity activity;
  /**
   * Index i of picVs and videoPlays is the same slot, so the badge for picture i is videoPlays[i].
   */
  FrescoImageView[] picVs;
  ImageView[] videoPlays;

  public FroumDataViewStyleNormal(Context context) {
    super(context);
    contextV = context;
    activity = (MagBaseActivity) context;
    // The bound views are used right below, so setView must have filled them by the time it
    // returns.
    setView(LayoutInflater.from(context).inflate(R.layout.forum_content_item, null));
    titleV.setMaxLines(5);
    setPic();
    picVs = new FrescoImageView[3];
    picVs[0] = pic1V;
    picVs[1] = pic2V;
    picVs[2] = pic3V;
    videoPlays = new ImageView[3];
    videoPlays[0] = videoPlay1;
    videoPlays[1] = videoPlay2;
    videoPlays[2] = videoPlay3;
  }

  /**
   * 设置大小
   */
  public void setPic() {
    // Splits the screen width, less 30dp of margins, into three columns and keeps a 95:68 ratio.
    // For example, a 1080px screen at density 3 gives (1080-90)/3 = 330 wide and (int)(330/95*68)
    // = 236 high.
    this.width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30.0F)) / 3;
    this.height = (int) (width / 95f * 68f);
    // 多图大小设置
    layoutPic(pic1V, width, height);
    layoutPic(pic2V, width, height);
    layoutPic(pic3V, width, height);
    bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
    pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
    pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
    pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
  }

  public void layoutPic(FrescoImageView picV, int width, int height) {
    // getLayoutParams must not be null here, so picV has to sit inside a parent in the inflated
    // layout.
    ViewGroup.LayoutParams layoutParams = picV.getLayoutParams();
    layoutParams.width = width;
    layoutParams.height = height;
    picV.setWidthAndHeight(width, height);
    picV.setLayoutParams(layoutParams);
  }

  @Override
  public void bindView(final ForumDataItem item) {
    List<ForumDataItem.PicsData> pics = item.getPics();
    if (!TextUtils.isEmpty(item.getDes())) {
      contentV.setMovementMethod(ShowApplaudsDataView.CustomMovementMethod.getInstance());
      contentV.setText(TextFaceUtil.parseFaceLink(item.getDes()));
      contentV.setVisibility(View.VISIBLE);
    } else {
      contentV.setVisibility(View.GONE);
    }
    // An empty click count shows as the user name followed by " 0阅读"; otherwise the raw count is
    // appended, so name "a" and click "12" give "a 12".
    clickV.setText(TextUtils.isEmpty(item.getClick()) ? item.getUserName() + " " + 0 + "阅读" : item.getUserName() + " " + item.getClick());
    timeV.setText(item.getLastpost());
    headV.setVisibility(View.GONE);
    // Hides all small pictures and all badges first, so nothing from a previously bound item stays
    // on screen. INVISIBLE keeps the pictures' space in the row.
    for (int i = 0; i < 3; i++) {
      picVs[i].setVisibility(View.INVISIBLE);
      videoPlays[i].setVisibility(View.GONE);
    }
    titleV.setText(item.getTitleSpannable());
    if (pics != null && pics.size() != 0) {
      // More than three pictures are cut to three. With one or two, only the first is shown large;
      // with three, they fill the grid.
      int count = pics.size() > 3 ? 3 : pics.size();
      for (int i = 0; i < count; i++) {
        // With one or two pictures the large view shows the first one.
        if (count == 1 || count == 2) {// 单图显示
          picBoxV.setVisibility(View.GONE);
          bigPicV.setVisibility(View.VISIBLE);
          if (TextUtils.isEmpty(pics.get(0).getVideoUrl())) {
            videoPlay.setVisibility(View.GONE);
          } else {
            videoPlay.setVisibility(View.VISIBLE);
          }
          bigPicV.loadView(pics.get(0).getTburl(), R.color.image_def);
          picBoxV.setVisibility(View.GONE);
        } else {
          bigPicV.setVisibility(View.GONE);
          videoPlay.setVisibility(View.GONE);
          picBoxV.setVisibility(View.VISIBLE);
          picVs[i].setVisibility(View.VISIBLE);
          picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);
          // The badge appears only for pictures that carry a non-empty video URL.
          if (TextUtils.isEmpty(pics.get(i).getVideoUrl())) {
            videoPlays[i].setVisibility(View.GONE);
          } else {
            videoPlays[i].setVisibility(View.VISIBLE);
          }
        }
      }
    } else {
      // No pictures at all: hide the large picture, its badge and the grid.
      bigPicV.setVisibility(View.GONE);
      videoPlay.setVisibility(View.GONE);
      picBoxV.setVisibility(View.GONE);
    }
  }

  @OnClick(value = {R.id.thread_item_layout, R.id.pic, R.id.pic_box, R.id.pic1, R.id.pic2, R.id.pic3, R.id.content})
  public void click(View view) {
    // Taps before any item is bound are ignored. Otherwise the visit is recorded with title and
    // link before the link is opened.
    if (getData() != null) {
      BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
      UrlScheme.toUrl(context, getData().getLink());
    }

  }

}
