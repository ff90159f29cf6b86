/*
 * Shows a topic's posts in a list under a header card. onActivityCreated reads the topic id and
 * tab from the arguments, builds one of two paged adapters, attaches it to the list, and
 * separately loads the topic's details into the header. Tab "2" groups items two per row and
 * completes a half-filled last row across pages. Any other tab lists single posts and tags "pintu"
 * items. While scrolling, the header's tabs move into containV once the header leaves the top, and
 * containV slides by its height depending on scroll direction.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import java.util.List;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.dataview.ForumFragmentHeadDataView;
import net.duohuo.magappx.circle.forum.model.ForumFragmentHeadBean;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataViewOld;
import net.duohuo.magappx.circle.show.dataview.TopicApplaudDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.circle.show.model.TopicInfo;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

/**
 * The fragment is its own list scroll listener, so onScroll below drives both the tab move and the
 * slide animations.
 */
@FragmentSchemeName("topicContentList")
public class ShowTopicContentFragment extends TabFragment implements AbsListView.OnScrollListener{

  ForumFragmentHeadDataView headDataView;
  @BindView(R.id.listview)
  MagListView listview;
  /**
   * This default is replaced in onActivityCreated by the topic_id argument before any request uses
   * it.
   */
  String  topicId = "241";
  String circleTitle;
  String circleId;
  String topicTitle;
  @BindView(R.id.contain)
  LinearLayout containV;
  DataPageAdapter picPageAdapter;
  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.view_topic_fragment, null);
    // ButterKnife fills listview and containV here, so both are usable from onActivityCreated on.
    ButterKnife.bind(this, view);
    ProxyTool.inject(this);
    return view;
  }
  /**
   * isContainShow records whether Down has moved containV. isUpping is true while Down's animation
   * runs and isDowning while Up's does. Either flag blocks both methods until that animation ends.
   */
  boolean isUpping = false;
  boolean isDowning = false;
  boolean isContainShow = false;
  /**
   * Filled from the topic info response, which also supplies circleTitle, circleId and topicTitle.
   */
  TopicInfo model;
  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The arguments bundle must be present and carry topic_id, otherwise this line fails.
    topicId = getArguments().getString("topic_id");
    String tab = getArguments().getString("tab");
    // Only the tab value "2" selects the paired list. A null, empty or other value keeps the
    // single-post list.
    boolean isNew = true;
    if(!TextUtils.isEmpty(tab)){
      if("2".equals(tab)){
        isNew = false;
      }
    }
    listview.setBackgroundResource(R.color.white);
    headDataView = new ForumFragmentHeadDataView(getContext());
    // The head view is added as a list header before setAdapter. It scrolls with the items and is
    // counted by getHeaderViewsCount in onScroll.
    listview.addHeaderView(headDataView.getRootView());
    if(isNew){
      picPageAdapter = new DataPageAdapter(getActivity(), "http://app.community.example/mag/circle/v1/show/contentTopicNewv2", ShowItem.class, ShowItemDataViewOld.class);
      picPageAdapter.param("topic_id", topicId);
      picPageAdapter.setDataBuilder(new DataPage.DataBuilder() {
        @Override
        public List buildList(Result result, int page) {
          // Returns null when the request fails or the list is empty. Otherwise the "list" array
          // is rewritten in place and parsed into ShowItem beans.
          if (result.success()) {
            JSONArray jsonArray = result.json().getJSONArray("list");
            if (jsonArray.size() > 0){
              // a "pintu" item at the top of the first page gets its own wrap layout
              if(page==1){
                JSONObject showItemJo = jsonArray.getJSONObject(0);
                if (showItemJo.getString("style_type") != null && showItemJo.getString("style_type").equals("pintu")) {
                  showItemJo.put("_type", "pintu");
                  // Only the first item of page 1 decides the wrap layout, and later pages leave
                  // it as page 1 set it. When that first item is not pintu, (0, 0) is passed.
                  picPageAdapter.setWrapLayout(R.layout.dataview_wrap_layout, R.id.container);
                } else {
                  picPageAdapter.setWrapLayout(0, 0);
                }
              }
              // Every pintu item on every page gets _type "pintu", including the first item
              // already tagged above.
              for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject showItemJo = jsonArray.getJSONObject(i);
                if (showItemJo.getString("style_type") != null &&
                        showItemJo.getString("style_type").equals("pintu")) {
                  showItemJo.put("_type", "pintu");
                }
              }
              return TypeBean.parseList(jsonArray.toJSONString(), ShowItem.class);
            }
          }
          return null;
        }
      });
    }else{
      picPageAdapter = new DataPageAdapter(getActivity(), "http://app.community.example/mag/circle/v1/Show/contentTopicApplaud", TopicApplaudItem.class, TopicApplaudDataView.class);
      picPageAdapter.setDataBuilder(new DataPage.DataBuilder() {
        @Override
        public List buildList(Result result, int page) {
          if (result.success()) {
            JSONArray jsonArray = result.json().getJSONArray("list");
            if (jsonArray.size() > 0){
              // Receives one row object per pair, each holding a "flow_item" array of one or two
              // entries.
              JSONArray array = new JSONArray();
              // fill up the last half-empty row of the previous page first
              if(page>1){
                try{
                  // The first new item moves into the adapter's last row only when that row holds
                  // a single item. For example, with 3 items on page 1 the last row has one, so
                  // page 2's first item completes it and the rest are paired. Any exception here
                  // is caught and ignored.
                  if(picPageAdapter.getValues().size()>0 && ((TypeBean<TopicApplaudItem>)picPageAdapter.getTItem(picPageAdapter.getCount() - 1)).getData().getFlowItem().size() == 1){
                    ((TypeBean<TopicApplaudItem>)picPageAdapter.getTItem(picPageAdapter.getCount() - 1)).getData().getFlowItem().add(JSON.parseObject(jsonArray.getJSONObject(0).toJSONString(),TopicApplaudItem.FlowItemBean.class));
                    jsonArray.remove(0);
                  }
                }catch (Exception e){
                }
              }
              // group the items into rows of two
              for(int i =0;i<jsonArray.size()+jsonArray.size()%2;i+=2){
                // The bound rounds an odd count up. With 5 items it is 6, so i takes 0, 2 and 4,
                // and the last row gets one item because the i+1 check fails. With 4 items the
                // rows are (0,1) and (2,3).
                JSONObject row = new JSONObject();
                JSONArray rowItems = new JSONArray();
                array.add(row);
                row.put("flow_item",rowItems);
                rowItems.add(jsonArray.getJSONObject(i));
                if(i+1 < jsonArray.size()){
                  rowItems.add(jsonArray.getJSONObject(i+1));
                }
              }
              // If a later page's only item filled the previous row, array stays empty and is
              // still parsed rather than returning null.
              jsonArray = array;
              return TypeBean.parseList(jsonArray.toJSONString(), TopicApplaudItem.class);
            }
          }
          return null;
        }
      });
    }
    // Applies to whichever adapter the branch created. topic_id is set here for both, and this is
    // the only place the paired list receives it.
    picPageAdapter.cache();
    picPageAdapter.param("topic_id", topicId);
    String uniqid = getArguments().getString("uniqid");
    // uniqid, and the position argument sent as tab, are added only when uniqid is non-empty.
    if(!TextUtils.isEmpty(uniqid)){
      picPageAdapter.param("uniqid", getArguments().getString("uniqid"));
      picPageAdapter.param("tab", getArguments().getString("position"));
    }
    // next() is called only after every param and the data builder are set, and before the adapter
    // reaches the list.
    picPageAdapter.next();
    listview.setAdapter(picPageAdapter);
    listview.setOnScrollListener(this);

    // Requested independently of the list, so the header may fill in before or after the first
    // page.
    Net topicInfoNet = Net.url("http://app.community.example/mag/circle/v1/Show/topicInfov2");
    topicInfoNet.param("topic_id",topicId);
    topicInfoNet.cache();
    topicInfoNet.get(new Task<Result>() {
      @Override
      public void onResult(Result result) {
        if(result.success()){
          if(result.getData()!=null){
            ForumFragmentHeadBean bean = JSON.parseObject(result.getData().toJSONString(), ForumFragmentHeadBean.class);
            // The description line joins the watch_count and dynamic_count values from the same
            // response.
            bean.setDes(result.getData().getString("watch_count") + "人围观 | " + result.getData().getString("dynamic_count") + "条动态");
            headDataView.setData(bean);
            // Tapping the header opens the topic content list scheme again with this same topicId.
            headDataView.getRootView().findViewById(R.id.head).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                UrlSchemeProxy.topicContentList(getContext()).topicId(topicId).go();
              }
            });
            ((TextView)headDataView.getRootView().findViewById(R.id.enter)).setText("立即参与");
            // The same data is parsed a second time as TopicInfo for the circle name, circle id
            // and topic name.
            model = JSON.parseObject(result.getData().toJSONString(), TopicInfo.class);
            circleTitle = model.getCircleName();
            circleId = model.getCircleId();
            topicTitle = model.getName();
          }
        }
      }
    });
  }

  /**
   * Animates containV's translationY from 0 to its full height over 300 ms. It runs only when no
   * animation is active and the view is not already shown. isContainShow is set at once, so a
   * repeat call is ignored.
   */
  public void Down(){
    if(!isContainShow&&!isDowning&&!isUpping){
      isUpping = true;
      isContainShow = true;
      ValueAnimator animator = ValueAnimator.ofFloat(0, containV.getHeight());
      animator.setTarget(containV);
      animator.setDuration(300).start();
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          isUpping = false;
        }
      });
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          ViewHelper.setTranslationY(containV, (Float) animation.getAnimatedValue());
        }
      });

    }
  }

  /**
   * Animates containV's translationY from its height back to 0. It runs only after Down has shown
   * the view and while no animation is in progress.
   */
  public void Up(){
    if(isContainShow&&!isDowning&&!isUpping){
      isContainShow = false;
      isDowning = true;
      ValueAnimator animator = ValueAnimator.ofFloat( containV.getHeight(),0);
      animator.setTarget(containV);
      animator.setDuration(300).start();
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          isDowning = false;
        }
      });
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
          ViewHelper.setTranslationY(containV, (Float) animation.getAnimatedValue());
        }
      });
    }
  }

  @Override
  public void onScrollStateChanged(AbsListView absListView, int scrollState) {

  }
  /**
   * First visible position from the previous onScroll call. Comparing against it gives the scroll
   * direction.
   */
  int oldVisibleItem = 0;
  @Override
  public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    // With one header, position 0 keeps the tabs in the header via resetTabs. Position 1 or more
    // means the header has left the top, so its tabs move into containV.
    if(firstVisibleItem+1>listview.getHeaderViewsCount()){
      headDataView.tabsAddTo(containV);
    }else{
      headDataView.resetTabs();
    }
    // A larger first position calls Up and a smaller one calls Down. An unchanged position, as
    // when scrolling within the same first item, triggers neither.
    if(firstVisibleItem>oldVisibleItem){
      Up();
    }
    if(firstVisibleItem<oldVisibleItem){
      Down();
    }
    oldVisibleItem = firstVisibleItem;
  }
}
