/*
 * Shows a paged list of the circles a user has joined, with a header that reports the total and a
 * fixed empty-state picture and message. onCreate sets the layout, then the page title, then
 * builds the list. A DataPageAdapter fetches CircleItem pages for the user_id extra and renders
 * each row with JoinCircleDataView. The first page's response also fills the header through
 * onLoadSuccess.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.dataview.CircleTitleDataView;
import net.duohuo.magappx.circle.circle.dataview.JoinCircleDataView;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.Title;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("showAllCircle")
public class ShowAllCircleActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{

  @BindView(R.id.listview)
  MagListView listView;
  @Extra
  String user_id;
  @Extra
  String mark;

  CircleTitleDataView titleDataView;
  private Title title;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.list_activity);
    // The title and the list are set up only after setContentView, because setDataList looks up
    // views in this layout.
    setDataNavi();
    setDataList();
  }

  /**
   * The header is attached before the adapter is set. The Title object is kept in a field so
   * onLoadSuccess can fill it in later.
   */
  private void setDataList() {
    listView.setBackgroundResource(R.color.white);
    titleDataView = new CircleTitleDataView(this);
    title = new Title();
    listView.addHeaderView(titleDataView.getRootView());
    DataPageAdapter adapter = new DataPageAdapter(this, "http://app.sample-town.example/mag/user/v1/user/userCircle",
        CircleItem.class,
        JoinCircleDataView.class);
    // The user_id extra is sent as the request parameter, so it picks whose joined circles are
    // listed.
    adapter.param("user_id", user_id);
    // The first page is requested before the callback is registered; this relies on the load
    // finishing asynchronously, after addOnLoadSuccessCallBack below has run.
    adapter.next();
    adapter.addOnLoadSuccessCallBack(this);
    listView.setAdapter(adapter);

    // The empty box is a ViewStub, so it must be inflated before its child views can be found.
    // ListView shows the inflated view only while the adapter has no rows.
    ViewStub stub = (ViewStub) findViewById(R.id.empty_box);
    stub.inflate();
    View emptyView = findViewById(R.id.listview_empty);
    ImageView emptyImageV = (ImageView) findViewById(R.id.list_empty_image);
    TextView emptyTextV = (TextView) findViewById(R.id.list_empty_text);
    emptyImageV.setImageResource(R.drawable.circle_empty);
    emptyTextV.setText("暂无加入的圈子 ");
    listView.setEmptyView(emptyView);
  }

  private void setDataNavi() {
    this.setTitle("加入的圈子");
  }

  @Override
  public void onLoadSuccess(Task task, int page) {
    // Only a successful first page updates the header, so loading later pages does not rewrite the
    // count.
    if(task.getResult().success() && page == 1){
      // The "circleNumber" string is parsed by fastjson and cast to Integer. For example, "12"
      // gives 12, and the header then shows that count inside its fixed text.
      int count = (Integer) JSON.parse(task.getResult().json().getString("circleNumber"));
      title.setTitle("共加入了"+count+"个圈子");
      titleDataView.setData(title);
    }
  }
}
