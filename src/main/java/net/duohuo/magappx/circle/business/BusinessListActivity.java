/*
 * Shows the threads of one business circle in a paged list fed by DataPageAdapter. Every page
 * request carries the circle_id and fid extras. When page 1 loads, the callback keeps the share
 * data and the float-ad link from that reply. It shows the float ad only when a link came back.
 * The share and details actions then use the kept values, and later pages leave them unchanged.
 */
package net.duohuo.magappx.circle.business;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.dataview.FroumDataViewStyleNormal;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * A business circle's threads (scheme businessCircle, extras circleId and fid). The bar's actions
 * search the circles, show the circle's details (BusinessInfoActivity) and open the float ad.
 */
@SchemeName("businessCircle")
public class BusinessListActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    MagListView listView;
    ImageView iconNaviBack;
    TextView naviBackText;
    ImageView searchV;
    ImageView shareV;
    RelativeLayout naviBar;
    View naviLine;
    LinearLayout navigatorBar;
    ImageView floatAdV;
    ViewGroup tabsLayout;
    ImageView detailV;
    Drawable navi_fade_bg;
    int navigator_action;

    @Extra
    String circleId;
    @Extra
    String fid;

    /**
     * Both stay null until page 1 loads successfully. Until then shareClick does nothing and
     * detailsClick sends no shareCardData.
     */
    String shareData;
    String floatLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        setTitle("商家圈");
        // The search, share and details buttons on the bar are shown here. The float ad keeps its
        // layout visibility until page 1 reports a link.
        searchV.setImageResource(R.drawable.navi_icon_search);
        searchV.setVisibility(View.VISIBLE);
        shareV.setVisibility(View.VISIBLE);
        detailV.setVisibility(View.VISIBLE);
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/Merchant/businessCircleList", ForumDataItem.class, FroumDataViewStyleNormal.class);
        adapter.param("circle_id", circleId);
        adapter.param("fid", fid);
        adapter.addOnLoadSuccessCallBack(this);
        listView.setAdapter(adapter);
        // next() requests page 1. Its result reaches onLoadSuccess through the callback registered
        // above, which is why that callback is added before this call.
        adapter.next();
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // Only page 1 carries these header values. A reload of page 1 overwrites them, and a
        // failed page 1 keeps the old ones.
        if (page == 1 && task.getResult().success()) {
            JSONObject json = task.getResult().json();
            shareData = json.getString("sharedata");
            floatLink = json.getString("float_link");
            // A null or empty float_link hides the ad button, so it is shown only when there is a
            // link for floatButtonClick to open.
            floatAdV.setVisibility(TextUtils.isEmpty(floatLink) ? View.GONE : View.VISIBLE);
        }
    }

    void selectClick() {
        // Builds an app-scheme link from the app code to open the circle search.
        UrlScheme.toUrl(this, UrlScheme.appcode + "://circleSearch");
    }

    void shareClick() {
        if (shareData != null) {
            UrlSchemeProxy.ShareCard card = UrlSchemeProxy.shareCard(this);
            card.data("shareCardData", shareData);
            card.go();
        }
    }

    void floatButtonClick() {
        UrlScheme.toUrl(this, floatLink);
    }

    void detailsClick() {
        // typeShare(2) is passed on unchanged. fid is added only when it is non-empty, so a circle
        // without one sends just circle_id.
        UrlSchemeProxy.BusinessInfo info = UrlSchemeProxy.businessInfo(this).typeShare(2);
        info.data("circle_id", circleId);
        if (!TextUtils.isEmpty(fid)) {
            info.data("fid", fid);
        }
        if (shareData != null) {
            info.data("shareCardData", shareData);
        }
        info.go();
    }
}
