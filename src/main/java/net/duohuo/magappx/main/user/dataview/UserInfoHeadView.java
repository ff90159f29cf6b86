/*
 * Shows the signed-in user's header: avatar, certification tag, medal and level icons, name, coin
 * total, level name and signature, with a sign-in prompt when no one is logged in. The four tap
 * targets lead to the score page, the level page, the sign-in page and the profile editor. Each
 * first goes through checkLogin, which opens the login screen and stops when the user is signed
 * out. bindView also caches a non-empty avatar URL in UserPreference for other views to read.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.UserInfo;

public class UserInfoHeadView extends DataView<UserInfo> {

    @Inject
    UserPreference preference;

    @Inject
    SiteConfig siteConfig;

    @BindView(R.id.tagv)
    FrescoImageView tagV;

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.user_name)
    TextView nameV;

    @BindView(R.id.sex)
    SimpleDraweeView sexV;

    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    @BindView(R.id.level)
    SimpleDraweeView levelV;

    @BindView(R.id.signature)
    TextView signatureV;

    @BindView(R.id.box1)
    View box1V;

    @BindView(R.id.coin_name)
    TextView coinNameV;

    @BindView(R.id.coin_number)
    TextView coinNumberV;

    @BindView(R.id.level_name)
    TextView levelNameV;

    @BindColor(R.color.white)
    int white;


    public UserInfoHeadView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_info_head_view, null);
        setView(view);
    }

    /**
     * Uses a layout the caller has already inflated instead of inflating user_info_head_view.
     */
    public UserInfoHeadView(Context context, View layout) {
        super(context, layout);
    }

    @Override
    public void bindView(UserInfo data) {
        // A null user leaves every view unchanged and doesn't even show the login prompt.
        if (data == null) {
            return;
        }
        // Login is checked before the data is drawn, so a signed-out user sees the prompt even
        // when a UserInfo is supplied.
        if (!UserApi.checkLogin()) {
            showLogin();
            return;
        }
        headV.setCircle(white);
        headV.loadView(data.getHead(), R.drawable.default_avatar, true);
        // With no certification URL the tag is hidden entirely; otherwise it is shown and loaded.
        if (TextUtils.isEmpty(data.getCertPicUrl())) {
            tagV.setVisibility(View.GONE);
        } else {
            tagV.setVisibility(View.VISIBLE);
            tagV.loadView(data.getCertPicUrl(), R.color.image_def);
        }

        if (!TextUtils.isEmpty(data.getMedalPicUrl())) {
            FrescoResizeUtil.loadPic(medalV, data.getMedalPicUrl());
        }

        // Only a non-empty avatar overwrites the cached head, so an empty field never erases a
        // stored one; UserPostHeadDataView reads this cached value.
        if (!TextUtils.isEmpty(data.getHead())) {
            preference.setHead(data.getHead());
            preference.commit();
        }
        nameV.setText(data.getName());
        boolean hasGroupIcon = !TextUtils.isEmpty(data.getGroupIconSrc());
        if(hasGroupIcon){
            FrescoResizeUtil.loadPic(levelV,data.getGroupIconSrc());
        }
        // The sex icon is always hidden here, and box1 is shown again because showLogin hides it.
        sexV.setVisibility(View.GONE);
        box1V.setVisibility(View.VISIBLE);
        coinNameV.setText(data.getCoinName());
        coinNumberV.setText(data.getScore());
        levelNameV.setText(data.getGroupName());

        String signature = data.getSign();
        // An empty signature is replaced by a fixed placeholder text.
        if (TextUtils.isEmpty(signature)) {
            signature = "暂无签名";
        }
        signatureV.setText(signature);

    }

    /**
     * Turns the header into a sign-in prompt and hides the coin and level box; the next signed-in
     * bindView resets the name, signature, avatar and box.
     */
    public void showLogin() {
        nameV.setText("点击登录");
        signatureV.setText("登录后查看更多");
        headV.loadView("",R.drawable.head_default);
        box1V.setVisibility(View.GONE);
    }

    @OnClick(R.id.coin_layout)
    public void scoreLayoutClick(View v) {
        if(checkLogin()){
            UrlScheme.toUrl(context, "http://app.site.example/mag/user/v1/user/scoreview?user_id=" + preference.getUserId());
        }
    }

    @OnClick(R.id.level_layout)
    public void levelLayoutClick() {
        if(checkLogin()){
            UrlScheme.toUrl(context, "http://app.site.example/mag/user/v1/user/level");
        }
    }

    @OnClick(R.id.sign_layout)
    public void signLayoutClick() {
        if(checkLogin()){
            // An empty signin setting falls back to the built-in sign page; otherwise the site's
            // configured address is opened.
            if (TextUtils.isEmpty(siteConfig.signin)) {
                UrlScheme.toUrl(context, "http://app.site.example//mag/addon/v1/sign/signView");
            }else{
                UrlScheme.toUrl(context, siteConfig.signin);
            }
        }
    }

    @OnClick(R.id.userlayout)
    public void avatarLayoutClick(View v) {
        if(checkLogin()){
            UrlSchemeProxy.useredit(context).goForResult(IntentUtils.code_start_userinfo);
        }
    }

    /**
     * Returns false after starting the login screen, so callers drop the tap, and the tapped
     * action does not run again after login.
     */
    public boolean checkLogin(){
        if(!UserApi.checkLogin()){
            UrlSchemeProxy.login(context).go();
            return false;
        }
        return true;
    }
}
