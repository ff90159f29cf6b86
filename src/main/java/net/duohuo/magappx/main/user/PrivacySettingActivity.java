/*
 * Shows and changes three privacy settings kept in UserPreference: whether chat is allowed, who
 * can see the user's home page (types 1 to 5, one check icon each), and an activity range chosen
 * among four layouts whose array index is the stored value. Every change is shown at once and sent
 * to the server. The home and range values are written to the preference only when the server
 * reports success, while the chat flag is written first and set back on refusal.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity{
    /**
     * Assigned in onCreate from Ioc and read by the network callbacks, so those callbacks rely on
     * onCreate having run.
     */
    UserPreference preference;

    @BindView(R.id.chat_apply)
    ToggleButton chatApplyV;

    @BindView(R.id.blacklist_layout)
    LinearLayout blacklistLayout;

    @BindView(R.id.self_see_icon)
    ImageView selfSeeIcon;
    @BindView(R.id.all_see_icon)
    ImageView allSeeIcon;
    @BindView(R.id.fans_see_icon)
    ImageView fansSeeIcon;
    @BindView(R.id.attention_see_icon)
    ImageView attentionSeeIcon;
    @BindView(R.id.eachother_see_icon)
    ImageView eachotherSeeIcon;

    /**
     * Both arrays are indexed alike: position 0 to 3 in timeLayoutVs is the role type, and the
     * icon at the same position marks it.
     */
    @BindViews({R.id.allIcon, R.id.tenDayIcon, R.id.monthIcon, R.id.yearIcon})
    View[] timeIconVs;
    @BindViews({R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    View[] timeLayoutVs;


    /**
     * Home visibility types sent to the server and stored by setPrivacy; setPrivacyVisible shows
     * the icon whose type matches.
     */
    int ALL = 1;
    int SELF = 2;
    int FANS = 3;
    int ATTENTION = 4;
    int EACHOTHER = 5;

    /**
     * Id of the last tapped visibility row; -1 lets the first tap through, and tapping the same
     * row again does nothing until another row is tapped.
     */
    int preViewId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        ButterKnife.bind(this);
        setDataNavi();
        preference = Ioc.get(UserPreference.class);
        setPrivacyVisible(preference.getPrivacy());
        setActivityRole(preference.getRole());
    }

    private void setDataNavi(){
        setTitle("隐私设置");
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Syncs the toggle with the stored chat flag each time the screen starts, including after
        // returning from BlackListActivity.
        setState();
    }

    private void setState(){
        chatApplyV.setChecked(Ioc.get(UserPreference.class).isChat());
    }


    @OnClick(R.id.blacklist_layout)
    void blackClick(){
        startActivity(new Intent(this, BlackListActivity.class));
    }



    @OnClick(R.id.chat_apply)
    public void chatApplyClick(){
        // The toggle has already switched when the click arrives, so isChecked is the new value;
        // it is saved before the request and reverted in toNet if the server refuses.
        final boolean isChecked = chatApplyV.isChecked();
        UserPreference preference = Ioc.get(UserPreference.class);
        preference.setChat(isChecked);
        preference.commit();
        toNet(isChecked);
    }

    public void toNet(final boolean ischecked){
        Net net = Net.url("http://app.site.example/mag/user/v1/user/privacyChatSetting");
        // Sent as "1" when checked and "-1" when unchecked.
        net.param("type", ischecked ? "1" : "-1");
        net.get(new Task<Result>(){
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    preference.setChat(ischecked);
                    preference.commit();
                }else{
                    // On refusal the opposite value is stored and setState moves the toggle back
                    // to match it.
                    UserPreference preference = Ioc.get(UserPreference.class);
                    preference.setChat(!ischecked);
                    preference.commit();
                    setState();
                }
            }
        });
    }

    public void toNetSetHome(final int type){
        // The icons change before the request; if it fails they stay as set while the preference
        // keeps its earlier type.
        setPrivacyVisible(type);
        Net net = Net.url(API.User.setHomeVisible);
        net.param("type",type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    preference.setPrivacy(type);
                    preference.commit();
                }
            }
        });
    }

    public void  setPrivacyVisible(int type){
        // Exactly one icon is visible for types 1 to 5; any other type, such as 0, hides all five.
        allSeeIcon.setVisibility(type == ALL ? View.VISIBLE : View.INVISIBLE);
        selfSeeIcon.setVisibility(type == SELF ? View.VISIBLE : View.INVISIBLE);
        fansSeeIcon.setVisibility(type == FANS ? View.VISIBLE : View.INVISIBLE);
        attentionSeeIcon.setVisibility(type == ATTENTION ? View.VISIBLE : View.INVISIBLE);
        eachotherSeeIcon.setVisibility(type == EACHOTHER ? View.VISIBLE : View.INVISIBLE);
    }


    @OnClick(value = {R.id.self_see_layout,R.id.all_see_layout,R.id.fans_see_layout,R.id.attention_see_layout,R.id.eachother_see_layout})
    public void setSeeClick(View view){
        if(preViewId == view.getId()){
            return;
        }
        switch (view.getId()){
            case R.id.all_see_layout:
                toNetSetHome(ALL);
                break;
            case R.id.self_see_layout:
                toNetSetHome(SELF);
                break;
            case R.id.fans_see_layout:
                toNetSetHome(FANS);
                break;
            case R.id.attention_see_layout:
                toNetSetHome(ATTENTION);
                break;
            case R.id.eachother_see_layout:
                toNetSetHome(EACHOTHER);
                break;
        }
        preViewId = view.getId();
    }

    @OnClick(value = {R.id.allLayout, R.id.tendDayLayout, R.id.monthLayout, R.id.yearLayout})
    public void setActivityRoleClick(View view) {

        // Matches the tapped view against the layout array; for example, tapping monthLayout at
        // index 2 sends type 2, unless the stored role is already 2.
        for (int i = 0; i < timeLayoutVs.length; i++) {
            View timeLayoutV = timeLayoutVs[i];
            if (timeLayoutV.getId() == view.getId()) {


                // 判断 type
                int type = i;
                // The stored role changes only after a successful request, so a second tap before
                // the reply sends the same type again.
                if (preference.getRole() == type) {
                    return;
                }
                setActivityRole(type);
                toNetSetActivityRole(type);
            }
        }
    }

    public void toNetSetActivityRole(final int type) {
        Net net = Net.url(API.User.activityRoleSetting);
        net.param("type", type);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    preference.setRole(type);
                    preference.commit();
                }
            }
        });
    }

    public void setActivityRole(int type) {

        for (int i = 0; i < timeIconVs.length; i++) {
            // Only the icon at index type is shown; a type outside 0 to 3 hides all four.
            if (i == type) {
                // 显示
                timeIconVs[i].setVisibility(View.VISIBLE);
            } else {
                // 隐藏
                timeIconVs[i].setVisibility(View.INVISIBLE);
            }
        }
    }
}
