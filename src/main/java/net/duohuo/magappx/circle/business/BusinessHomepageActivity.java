/*
 * Loads a business's home data for the userId extra with one GET and keeps the returned JSON in
 * data. bind then copies its fields into the views and loads its html into the bottom WebView. The
 * handlers that read data return early while it is null. follow is reached only through onClick,
 * which has already checked data. Like and follow first make sure the user is logged in and send
 * the request chosen by the current flag. On success they reload the whole page instead of
 * flipping the flag locally, so the state on screen is the server's.
 */
package net.duohuo.magappx.circle.business;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A business's home page (scheme userBussinessHome, extra userId): cover, name, likes, opening
 * time, phone, address, its shop circle and a description page; like, follow and consult.
 */
@SchemeName("userBussinessHome")
public class BusinessHomepageActivity extends MagBaseActivity {

    ViewGroup layoutV;
    WebView bottomWebView;
    FrescoImageView picV;
    TextView storeName;
    FrescoImageView leavPic;
    ImageView likePic;
    TextView clickCount;
    TextView shopTime;
    LinearLayout youhuiView;
    LinearLayout youhuiCardView;
    LinearLayout pivView;
    TextView phoneTextView;
    TextView titleText;
    TextView contentV;
    TextView shopCount;
    View bottomView;
    View shopCircle;
    TextView attentionTextV;
    ImageView attentionImg;
    FlowLayout topicFlowLayoutV;

    /**
     * The id of the business user. It is sent as user_id to load the page and to follow or
     * unfollow. It is also passed to the coupon, photo and store screens.
     */
    @Extra
    String userId;

    /**
     * Null until the first successful load, and replaced as a whole by each later load.
     */
    JSONObject data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_homepage);
        setTitle("商家主页");
        // The page is filled only from the network reply. Until that reply arrives the views keep
        // their layout defaults.
        loadHome();
    }

    void loadHome() {
        Net net = Net.url("http://app.example/mag/user/v1/Merchant/businessHome");
        net.param("user_id", userId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed reply leaves data and the views as they were. So a failed reload after
                // a toggle keeps showing the old state.
                if (result.success()) {
                    data = result.getData();
                    bind();
                }
            }
        });
    }

    void bind() {
        picV.loadView(data.getString("pic"), R.color.image_def);
        leavPic.loadView(data.getString("logo"), R.color.image_def);
        storeName.setText(data.getString("name"));
        titleText.setText(data.getString("title"));
        contentV.setText(data.getString("des"));
        // getIntValue gives 0 for a missing count. Appending "" makes the number text, because
        // setText with a bare int would be read as a resource id.
        clickCount.setText(data.getIntValue("like_count") + "");
        // A missing is_like flag reads as false, which leaves the like icon unselected.
        likePic.setSelected(data.getBooleanValue("is_like"));
        shopTime.setText(data.getString("shop_time"));
        phoneTextView.setText(data.getString("phone"));
        shopCount.setText(data.getIntValue("shop_count") + "");
        // is_fans drives both the label and the icon's selected state, so the two stay in step.
        attentionTextV.setText(data.getBooleanValue("is_fans") ? "已关注" : "关注");
        attentionImg.setSelected(data.getBooleanValue("is_fans"));
        // A missing html field loads an empty page instead of passing null to loadData.
        bottomWebView.loadData(data.getString("html") == null ? "" : data.getString("html"), "text/html; charset=utf-8", "utf-8");
    }

    void clickPic() {
        photos();
    }

    /** Liking the business is joining its shop circle; a second tap leaves it. */
    void lickClick() {
        if (data == null) {
            return;
        }
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The flag is read when the login callback runs, not at the tap, so it reflects
                // data as it stands after any login.
                final boolean liked = data.getBooleanValue("is_like");
                // Both requests are POSTs keyed by the shop circle's circle_id, not by userId.
                Net net = Net.url(liked ? "http://app.example/mag/circle/v1/show/circleCancleAttention" : "http://app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", data.getString("circle_id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Reloading brings back is_like and like_count together from the
                            // server.
                            loadHome();
                        }
                    }
                });
            }
        });
    }

    void YouhuiClick() {
        if (data != null) {
            // Coupons are listed by both the shop circle and the business user.
            UrlSchemeProxy.allCoupon(this).circleId(data.getString("circle_id")).userId(userId).go();
        }
    }

    void photos() {
        UrlSchemeProxy.photoActivity(this).userId(userId).title("商家相册").go();
    }

    /**
     * Handles the taps on the page's rows. Each branch needs loaded data, so taps before the first
     * successful reply are ignored.
     */
    void onClick(View view) {
        if (data == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.shop_circle) {
            // circle_link and consult_link are app links that UrlScheme.toUrl opens.
            UrlScheme.toUrl(this, data.getString("circle_link"));
        } else if (id == R.id.photo_layout) {
            photos();
        } else if (id == R.id.phone_layout) {
            // ACTION_DIAL only opens the dialer with the number filled in. It places no call, so
            // no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getString("phone"))));
        } else if (id == R.id.address_layout) {
            UrlSchemeProxy.storeActivity(this).userId(userId).go();
        } else if (id == R.id.guanzhu_layout) {
            follow();
        } else if (id == R.id.consultation) {
            UrlScheme.toUrl(this, data.getString("consult_link"));
        }
    }

    void follow() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current is_fans flag picks unfollow or follow. Both requests are GETs keyed
                // by userId.
                boolean fans = data.getBooleanValue("is_fans");
                Net net = Net.url(fans ? "http://app.example/mag/user/v1/UserRelation/removeRelation" : "http://app.example/mag/user/v1/UserRelation/fansAdd");
                net.param("user_id", userId);
                net.get(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            loadHome();
                        }
                    }
                });
            }
        });
    }
}
