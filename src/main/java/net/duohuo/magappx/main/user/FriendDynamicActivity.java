/*
 * Shows a paged list of activity entries for one user, drawn by FriendDynamicDataView from
 * FriendDynamicBean rows, on a grey background with an empty-state view. userId and title come
 * from the intent through the proxy. An empty userId falls back to the logged-in user from
 * UserPreference, and an empty title falls back to a fixed title.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;

    @BindColor(R.color.grey_bg)
    int grey_bg;
    @Extra
    String title;
    @Extra
    String userId;

    List list  = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        setTitle(TextUtils.isEmpty(title) ? "好友动态" : title);
        listView.setBackgroundColor(grey_bg);
        if (TextUtils.isEmpty(userId)) {
            // Concatenating with "" turns the preference's user id into the string the adapter
            // parameter needs.
            userId = "" + Ioc.get(UserPreference.class).getUserId();
        }
        DataPageAdapter adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.param("user_id", userId);
        // Parameters and cache() are set before next() so that the request next() makes already
        // carries them.
        adapter.param("type",2);
        adapter.cache();
        adapter.next();
        listView.setAdapter(adapter);
        ViewStub stub = (ViewStub) this.findViewById(R.id.empty_box);
        // The stub must be inflated before the lookups below, because listview_empty and its
        // children exist only after inflation.
        stub.inflate();
        View  emptyView = findViewById(R.id.listview_empty);
        ImageView emptyImageV = (ImageView) this.findViewById(R.id.list_empty_image);
        TextView emptyTextV = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyImageV.setImageResource(R.drawable.defaultpage_friend_status);
        emptyTextV.setText("还没有任何好友动态 ");
        // The list uses the friend-status image and text set above as its empty view.
        listView.setEmptyView(emptyView);
    }

}
