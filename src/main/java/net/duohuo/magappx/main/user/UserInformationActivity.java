/*
 * Shows the logged-in user's avatar as a list header above a single page of profile rows. A tap on
 * the header offers camera or album through PicView. PicView's results, and edits returned under
 * code_start_simple_edit, come back through onActivityResult. Each success calls
 * setResult(RESULT_OK), which lets the screen that opened this one, such as the home's edit button
 * waiting on code_start_userinfo, reload afterwards.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Arrays;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserInfoDataView;
import net.duohuo.magappx.main.user.model.UserProfileItem;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * Edit one's profile: the avatar (camera or album, cropped and uploaded by PicView) and the
 * profile fields in their groups.
 */
@SchemeName("useredit")
public class UserInformationActivity extends MagBaseActivity {

    PicView headV;
    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle("编辑资料");
        MagListView listView = (MagListView) findViewById(R.id.listview);
        View head = LayoutInflater.from(this).inflate(R.layout.user_information_head, null);
        headV = (PicView) head.findViewById(R.id.head);
        // The starting avatar comes from the stored preference, not from the profile list.
        headV.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar, true);
        headV.setUploadSuccess(new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                // A successful upload marks this screen's result as OK and also fires
                // "changeUserHead" for other listeners on the event bus.
                setResult(RESULT_OK);
                Ioc.get(EventBus.class).fireEvent("changeUserHead");
            }
        });
        head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet sheet = new ActionSheet(getActivity());
                sheet.setItems(Arrays.asList("拍照", "从相册选择"));
                sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer item) {
                        if (item == 0) {
                            // 4097 and 4098 are the request codes PicView is given; they come back
                            // through the else branch of onActivityResult.
                            headV.getPicfromCamera(4097);
                        } else {
                            headV.getPicFromPhoto(4098);
                        }
                    }
                });
                sheet.show(getActivity());
            }
        });
        listView.addHeaderView(head);
        adapter = new DataPageAdapter(this, "http://app.site.example/mag/user/v1/User/userProfileList", UserProfileItem.class, UserInfoDataView.class);
        // The list is set to a single page before the first next() call.
        adapter.singlePage();
        adapter.next();
        listView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // A finished field edit marks the result OK and refreshes the rows so they show the new
        // value.
        if (requestCode == IntentUtils.code_start_simple_edit) {
            setResult(RESULT_OK);
            adapter.refresh();
        } else {
            // Any other OK result, including the two photo codes above, goes to headV.
            headV.onActivityResult(requestCode, data);
        }
    }
}
