/*
 * Shows a list of blocked users and lets the user unblock one or open their profile. onCreate lays
 * out the screen and builds the shared DataPageAdapter, which fetches the list and parses it
 * through buildList. It then wires the click handlers and inflates the empty-state stub. A long
 * press asks for confirmation, removes the contact from the IM SDK blacklist, and posts the
 * server-side delete only after that removal succeeds. When the server confirms, the row is
 * dropped from the adapter.
 */
package net.duohuo.magappx.main.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactService;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.BlackAlls;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SlideMagListView;
import net.duohuo.magappx.main.user.dataview.UserBlackListDataView;
import net.duohuo.magappx.openimui.AlichatHelper;

/**
 * Acts as its own DataPage.DataBuilder, so the adapter calls buildList below to turn each response
 * into BlackAlls rows.
 */
public class BlackListActivity extends MagBaseActivity implements DataPage.DataBuilder{

    @BindView(R.id.listview)
    SlideMagListView listview;

    /**
     * Created in initAdapter and used later by both click listeners, which read and remove rows by
     * header-adjusted index.
     */
    private DataPageAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        initView();
        initAdapter();
        setListener();
        // The empty view sits in a ViewStub, so the stub must be inflated before listview_empty
        // and its text and image can be found. The list then shows this view whenever the adapter
        // holds no rows.
        ViewStub stub = (ViewStub)findViewById(R.id.empty_box);
        stub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyText.setText("暂无拉黑用户");
        ImageView emptyIm = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        emptyIm.setImageResource(R.drawable.blacklist);
        listview.setEmptyView(emptyView);
    }

    private void setListener() {
        listview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                // List positions count header views, so subtracting getHeaderViewsCount gives the
                // adapter index. For example, with one header, a press at position 0 gives -1 and
                // is ignored, and position 3 reads item 2. Returning false leaves the header's
                // long press unconsumed.
                if (position - listview.getHeaderViewsCount() < 0) {
                    return false;
                }
                final BlackAlls black = (BlackAlls)adapter.getItem(position - listview.getHeaderViewsCount());
                Ioc.get(IDialog.class).showDialog(BlackListActivity.this, "提示", "是否把该用户移除黑名单？", new DialogCallBack() {


                    @Override
                    public void onClick(int which) {
                        // 移除黑名单
                        if(which == DialogInterface.BUTTON_POSITIVE){
                            IYWContactService contactService = AlichatHelper.getInstance().getImCore().getContactService();
                            IYWContactService.enableBlackList();
                            // The IM contact id is the app_code string followed by the user id,
                            // under the im_appkey app key. The server delete runs only inside
                            // onSuccess, so an IM error never reaches the server and only shows
                            // the retry toast.
                            contactService.removeBlackContact(getResources().getString(R.string.app_code) + black.getUserId(), getResources().getString(R.string.im_appkey), new IWxCallback() {
                                @Override
                                public void onSuccess(Object... objects) {
                                    final Net request = Net.url("http://api.example/mag/user/v1/User/blackDelete");
                                    request.param("black_id",black.getUserId());
                                    request.post(new Task<Result>() {
                                        @Override
                                        public void onResult(Result result) {
                                            // Only a successful server result drops the row; a
                                            // failed one keeps it and asks the user to retry.
                                            if(result.success()){
                                                Toast.makeText(BlackListActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
                                                // Removes by the same header-adjusted index used
                                                // to read the item.
                                                adapter.remove(position - listview.getHeaderViewsCount());
                                                adapter.refresh();
                                            }else{
                                                Toast.makeText(BlackListActivity.this, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onError(int code, String info) {
                                    Toast.makeText(BlackListActivity.this, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onProgress(int progress) {

                                }
                            });
                        }
                    }
                });
                // Returning true consumes the long press, so the item click listener below does
                // not also fire and open the profile.
                return true;
            }
        });


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position - listview.getHeaderViewsCount() < 0) {
                    return;
                }
                // Uses the same header offset as the long-press path; the tapped user's id is
                // passed to the userHome scheme route.
                final BlackAlls black = (BlackAlls)adapter.getItem(position - listview.getHeaderViewsCount());
                UrlSchemeProxy.userHome(BlackListActivity.this).userId(black.getUserId()).go();
            }
        });
    }

    private void initAdapter(){
        adapter = new DataPageAdapter(this, "http://api.example/mag/user/v1/User/blacks", BlackAlls.class, UserBlackListDataView.class);
        adapter.next();
        // singlePage, together with buildList parsing only page 1, keeps this list to a single
        // page; hideMoreView hides the load-more footer.
        adapter.singlePage();
        adapter.setDataBuilder(this);
        listview.setAdapter(adapter);
        listview.hideMoreView();
    }

    private void initView() {
        getNavigator().setTitle("黑名单");
    }

    @Override
    public List buildList(Result result, int page) {
        // Stays null for a failed result or any page after the first; otherwise the result's list
        // JSON is parsed into BlackAlls objects.
        List list = null;
        if(result.success() && page == 1){
            list =  JSON.parseArray(result.getList().toString(),BlackAlls.class);
        }
        return list;
    }
}
