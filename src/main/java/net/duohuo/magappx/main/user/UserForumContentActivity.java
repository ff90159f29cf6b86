/*
 * Shows a user's forum content in one list with two tabs: a post feed and a reply feed. Each tab
 * has its own paging adapter that loads from a fixed URL with type 1. Both adapters are built,
 * cached and asked for their first page in onCreate, but only the post adapter is attached at
 * first. Tapping a tab recolors the two labels, moves the underline and swaps the list's adapter
 * through adapterRefresh. While the screen is started, a threadPost event on the bus refreshes the
 * post feed.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity{
    @BindView(R.id.listview)
    MagListView listview;
    /**
     * Added once as the list header and kept for both tabs; adapterRefresh only changes its data
     * to "forum" or null.
     */
    UserPostHeadDataView userPostDataView;
    private DataPageAdapter postAdapter, replyAdapter;
    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_right)
    View listLineRight;
    @Inject
    EventBus bus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("论坛帖子");
        userPostDataView=new UserPostHeadDataView(this);
        userPostDataView.setData("forum");
        listview.addHeaderView(userPostDataView.getRootView());
        postAdapter=new DataPageAdapter(this,"http://app.portal.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type",1);
        postAdapter.cache();
        // The first page is requested now so the post list already has data when it is first
        // shown.
        postAdapter.next();
        listview.setAdapter(postAdapter);

        // The reply adapter loads its first page here but is not attached; rightAdapter attaches
        // it later.
        replyAdapter=new DataPageAdapter(this,"http://app.portal.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type",1);
        replyAdapter.cache();
        replyAdapter.next();
    }

    @OnClick(R.id.forum_layout)
    public void liftAdapter(){
       // Selects the post tab: dark left label, shallow right label, left underline shown, right
       // underline hidden, then the post adapter is attached.
       nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        adapterRefresh(true);
    }

    @OnClick(R.id.show_layout)
    public void rightAdapter(){
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        adapterRefresh(false);
    }
    /**
     * true attaches the post adapter and sets the header to "forum"; false attaches the reply
     * adapter and sets the header data to null. Neither adapter is reloaded here, only which one
     * the list shows changes.
     */
    public void adapterRefresh(boolean ispost){
           if (ispost){
               userPostDataView.setData("forum");
               listview.setAdapter(postAdapter);
           }else {
               userPostDataView.setData(null);
               listview.setAdapter(replyAdapter);
           }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is keyed by event name plus simple class name, and onStop removes it with
        // the same pair, so threadPost events sent while the screen is stopped do not refresh the
        // list.
        bus.registerListener("threadPost", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event event) {
                // Only the post feed is reloaded, even when the reply tab is the one showing.
                postAdapter.refresh();
                return super.doInUI(event);
            }
        });
    }
    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("threadPost", getClass().getSimpleName());
    }
}
