/*
 * Shows the detail page of a business circle in one of two modes, chosen by whether a non-empty
 * fid extra is present. Without fid, it adds a ShowInfoDataView and a join bar to showTopV and
 * fills both from one circleView request. With fid, it shows the thread box, hides the show box
 * and loads forumDetail through a single-page adapter. The children of that response fill childsV,
 * and onLoadSuccess uses the rest of the response to fill the top view and the join bar. Both
 * modes mark the parsed model as a business before displaying it.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleJoinBottomView;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.circle.forum.dataview.ThreadInfoTopView;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.circle.show.dataview.ShowInfoDataView;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.view.LinearListView;

/**
 * Opened through the "businessInfo" scheme. The intent must carry circle_id, typeShare (or
 * type_share) and shareCardData; fid is optional.
 */
@SchemeName("businessInfo")
public class BusinessInfoActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {

  @BindView(R.id.show_box)
  View showBoxV;
  @BindView(R.id.thread_box)
  View threadBoxV;

  String circleId;
  String fid;
  private boolean hasFid;
  Share share;
  /**
   * The share type, read in onCreate.
   */
  @Extra
  String typeShare;
  /**
   * Parsed from typeShare in onCreate and passed to ShowInfoDataView.
   */
  int type = 0;
  ShowInfoDataView showInfoDataView;
  ThreadInfoTopView threadInfoTopView;
  CircleJoinBottomView joinBottomView;
  @Nullable
  @BindView(R.id.show_top)
  LinearLayout showTopV;
  @Nullable
  @BindView(R.id.childs)
  LinearListView childsV;
  @Nullable
  @BindView(R.id.child_title)
  TextView childTitle;
  DataPageAdapter adapter;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_business_info);
    Intent it = getIntent();
    // shareCardData holds JSON for a Share. It is parsed before either mode is built because both
    // top-view constructors take it.
    share = JSON.parseObject(it.getStringExtra("shareCardData"), Share.class);
    circleId = it.getStringExtra("circle_id");
    fid =  it.getStringExtra("fid");
    // typeShare is the injected extra: the builder's "typeShare", or "type_share" from a link.
    // parseInt throws NumberFormatException when it is missing, empty or not a number.
    type = Integer.parseInt(typeShare);
    setDataNavi();
    // An fid that is null or empty selects the show mode.
    hasFid = !TextUtils.isEmpty(fid);
    if(hasFid){
      threadBoxV.setVisibility(View.VISIBLE);
      showBoxV.setVisibility(View.GONE);
      setDataList();
    }else{
      setDataTop();
    }
  }

  private void setDataNavi() {
    getNavigator().setTitle("详情");
  }

  private void setDataTop(){
    showInfoDataView = new ShowInfoDataView(this,type, share);
    showTopV.addView(showInfoDataView.getRootView());
    joinBottomView = new CircleJoinBottomView(this);
    showTopV.addView(joinBottomView.getRootView());
    Net net =  Net.url("http://app.example/mag/circle/v1/show/circleView");
    net.param("circle_id", circleId);
    net.get(new Task<Result>() {
      @Override
      public void onResult(Result result) {
        // On failure nothing is set, so the views already added stay empty.
        if(result.success()){
          ShowInfo showInfo = JSON.parseObject(result.getData().toJSONString(), ShowInfo.class);
          showInfo.setBusiness(true);
          joinBottomView.setData(new JoinInfo(showInfo.isjoined(), circleId));
          showInfoDataView.setData(showInfo);
        }
      }
    });
  }

  private void setDataList(){
    threadInfoTopView = new ThreadInfoTopView(this, getRootView(), 2, share);
    joinBottomView = new CircleJoinBottomView(this,getRootView());
    adapter = new DataPageAdapter(getActivity(), "http://app.example/mag/circle/v1/forum/forumDetail", "circle_sort_item");
    adapter.param("fid", fid);
    adapter.param("circle_id", circleId);
    adapter.setDataBuilder(this);
    // The load is treated as a single page, and onLoadSuccess acts only on page 1.
    adapter.singlePage();
    adapter.addOnLoadSuccessCallBack(this);
    //其他子fid
    adapter.next();
    childsV.setAdapter(adapter);
  }

  @Override
  public List buildList(Result result, int page) {
    // Only the children array becomes list rows. For example, data with two entries under children
    // gives two CircleSortItem rows.
    return JSON.parseArray(result.getData().getJSONArray("children").toJSONString(), CircleSortItem.class);
  }

  @Override
  public void onLoadSuccess(Task task, int page) {
    if(page == 1){
      // The child title shows only if buildList produced at least one row. For example, an empty
      // children array hides it.
      childTitle.setVisibility(adapter.getCount() > 0 ? View.VISIBLE : View.GONE);
      // The same response data that supplied the children is parsed again as the thread info for
      // the top view and join bar.
      ThreadInfoModel threadInfoModel = JSON.parseObject(task.getResult().getData().toJSONString(), ThreadInfoModel.class);
      threadInfoModel.setBusiness(true);
      joinBottomView.setData(new JoinInfo(threadInfoModel.isjoined(), circleId));
      threadInfoTopView.setData(threadInfoModel);
    }

  }
}
