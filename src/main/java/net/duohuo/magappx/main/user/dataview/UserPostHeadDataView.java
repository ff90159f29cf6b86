/*
 * Shows the compose bar at the top of a user's post list, with the cached avatar and an icon
 * chosen by the bound string. A post tap waits for login through UserApi.afterLogin, then opens a
 * composer. For "forum" it opens the thread composer for the forum set in
 * SiteConfig.jump_to_forum; otherwise it opens the show-post composer for the circle in
 * jump_to_circle. When the matching setting is empty, the group tree picker opens instead.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class UserPostHeadDataView extends DataView<String> {
    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.post_icon)
    ImageView postIconV;

    @BindView(R.id.user_post_box)
    LinearLayout userPostBoxV;

    @BindView(R.id.blank)
    View blankV;

    @Inject
    UserPreference preference;

    @Inject
    SiteConfig config;

    public UserPostHeadDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.user_post_item, null);
        setView(view);
    }

    @Override
    public void bindView(String data) {
        // A null string hides the box and the spacer; any non-null value, even an empty one, shows
        // them.
        userPostBoxV.setVisibility(data == null?View.GONE:View.VISIBLE);
        blankV.setVisibility(data==null?View.GONE:View.VISIBLE);

        // Only the exact string forum picks the forum icon; null and every other value get the
        // show icon.
        postIconV.setImageResource("forum".equals(data)?R.drawable.user_forum_post_icon:R.drawable.user_show_post_icon);
        // The avatar comes from the URL that UserInfoHeadView caches in UserPreference, not from
        // the bound data.
        headV.loadView(preference.getHead(), R.color.image_def,true);
    }

    @OnClick(R.id.right)
    public void post() {
        // The context must be an Activity, since it is cast here.
        UserApi.afterLogin(((Activity) getContext()), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if("forum".equals(getData())) {
                    if (TextUtils.isEmpty(config.jump_to_forum)) {
                        UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
                    } else {
                        // The setting is parsed as a JSON object whose id, fid and name keys fill
                        // the thread composer, with id going to circleId.
                        JSONObject jsonObject = JSON.parseObject(config.jump_to_forum);
                        UrlSchemeProxy.threadPost(getContext()).circleId(jsonObject.getString("id")).fid(jsonObject.getString("fid")).name(jsonObject.getString("name")).go();

                    }
                }else{
                    if (TextUtils.isEmpty(config.jump_to_circle)) {
                        UrlScheme.toUrl(getContext(), UrlScheme.appcode + "://groupTree?type=1");
                    }else{
                        JSONObject jsonObject = JSON.parseObject(config.jump_to_circle);
                        // Circle posts use only the id and name keys.
                        UrlSchemeProxy.showPost(getContext()).circle_id(jsonObject.getString("id")).circleTitle(jsonObject.getString("name")).go();
                    }
                }
            }
        });

    }
}
