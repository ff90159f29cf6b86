/*
 * Shows a horizontal strip of nearby users for a module item, or a hint box when location is
 * refused or nobody is near. bindView fills the top blank, title and bottom blank sub-views. Then,
 * if the context is a MagBaseActivity, it either asks that activity for location permission and
 * reacts through its listener, or starts locating at once. initLocation waits for one fix, stores
 * it in locationBean and calls refreshLocation. refreshLocation sends the coordinates to the
 * server and switches between the hint box and the list, building the adapter on the first
 * non-empty response and reusing it afterwards.
 */
package net.duohuo.magappx.common.dataview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LocationBean;
import net.duohuo.magappx.chat.util.PermissionsChecker;
import net.duohuo.magappx.common.activity.AgentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.dataview.model.BaseModuleItem;
import net.duohuo.magappx.common.dataview.model.NearByUserItem;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;

public class NearbyUserDataView extends DataView<BaseModuleItem> {


    /**
     * Filled by the location listener with the latest fix; refreshLocation reads its longitude and
     * latitude as request parameters.
     */
    private LocationBean locationBean = new LocationBean();
    @BindView(R.id.location_icon)
    ImageView locationIconV;
    @BindView(R.id.location_hint_box)
    LinearLayout locationHintBoxV;
    @BindView(R.id.location_text)
    TextView locationTextV;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindColor(R.color.text_link)
    int textLink;

    private TopBlankDataView topBlankDataView;
    private TitleMoreDataView titleMoreDataView;
    private BottomBlankDataView bottomBlankDataView;

    private int radius;//像素半径
    private int width;//item宽度

    private RecyclerCommonAdapter recyclerCommonAdapter;

    /**
     * Computed once in the constructor from isRequest(), so bindView acts on the value from
     * construction time; only the permission listener's onResult checks again.
     */
    private boolean request;

    public NearbyUserDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.location_recyclerview,null);
        setView(view);
        topBlankDataView = new TopBlankDataView(context,view.findViewById(R.id.top_blank));
        titleMoreDataView = new TitleMoreDataView(context,view.findViewById(R.id.title_more_box));
        bottomBlankDataView = new BottomBlankDataView(context,view.findViewById(R.id.bottom_blank));

        radius = IUtil.dip2px(context, 5);
        width = IUtil.dip2px(context, 140);
        // A horizontal layout so the nearby users scroll sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);

        request = isRequest();
    }


    @Override
    public void bindView(BaseModuleItem baseModuleItem) {
        topBlankDataView.setData(baseModuleItem.getTop_blank());
        // The bottom spacer is set only when an adapter is attached and reports wrap layout id 0;
        // otherwise this method leaves it untouched.
        if (getAdapter() != null && getAdapter().getWrapLayoutId() == 0) {
            bottomBlankDataView.setData("2");
        }
        titleMoreDataView.setData(new TitleMoreItem(baseModuleItem.getTitle(),baseModuleItem.getMore_link(),baseModuleItem.isMore_show(),baseModuleItem.isTitle_show(),false));

        // Location handling depends on the activity's permission hooks, so for any other context
        // nothing past the title is bound and no location is sought.
        if (context instanceof MagBaseActivity){
            MagBaseActivity activity =  (MagBaseActivity) context;
            if (request){
                // With the flag true, the activity is asked for permission and the listener
                // registered below decides whether locating starts.
                activity.requestDataViewLocationPermission();
                activity.setLocationPermissionListener(new MagBaseActivity.LocationPermissionListener() {
                    @Override
                    public void cancel() {
                        // On refusal the icon changes and the hint gains a call to action: the
                        // span from index 21 to the end tints the text after the line break in the
                        // text_link colour.
                        locationIconV.setImageResource(R.drawable.location_deny);
                        SpannableString spannableString = new SpannableString("开启定位服务，才能获取附近好友的动态哦！\n 立即开启>");
                        spannableString.setSpan(new ForegroundColorSpan(textLink),21,spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        locationTextV.setText(spannableString);
                        locationTextV.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                              // Tapping the hint starts AgentActivity for a result with request
                              // code 400.
                              activity.startActivityForResult(new Intent(activity, AgentActivity.class),400);
                            }
                        });
                    }

                    @Override
                    public void success() {
                      initLocation();
                    }

                    @Override
                    public void onResult() {
                        // Checks permission again at callback time, so locating starts only if
                        // isRequest() now returns false.
                        if (!isRequest()) {
                            initLocation();
                        }
                    }
                });

            }else{
                // Clears any click handler left by an earlier cancel(), so the hint no longer
                // launches AgentActivity.
                locationTextV.setOnClickListener(null);
                initLocation();
            }
        }

    }



    /**
     * Passes the fine and coarse location permissions to a fresh PermissionsChecker; a true result
     * makes bindView ask the activity for permission.
     */
    public boolean isRequest() {
        PermissionsChecker permissionsChecker = new PermissionsChecker(context);
        return permissionsChecker.judgePermissions(PERMISSIONS);
    }


    /**
     * Queries nearby users for the coordinates held in locationBean, with no progress indicator,
     * and updates the views directly in the callback.
     */
    public void refreshLocation(){
        Net net = Net.url("http://app.example/mag" + "/user/v1/UserNotify/userNearbyList");
        net.showProgress(false);
        net.param("lng",locationBean.getLongitude());
        net.param("lat",locationBean.getLatitude());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // An empty list replaces the strip with the hint box and a no-users message; a
                // non-empty list does the reverse.
                if (result.getList().isEmpty()){
                    locationIconV.setImageResource(R.drawable.location_deny);
                    locationTextV.setText("定位的附近没有用户哦！");
                    locationHintBoxV.setVisibility(View.VISIBLE);
                    mRecyclerview.setVisibility(View.GONE);
                }else{
                    locationHintBoxV.setVisibility(View.GONE);
                    mRecyclerview.setVisibility(View.VISIBLE);
                    // Parses the raw JSON list into NearByUserItem objects; this local list is
                    // what the click handler below indexes into.
                    List<NearByUserItem> items = SafeJsonUtil.parseList(result.getList().toJSONString(), NearByUserItem.class);
                    // The adapter is created and attached only once; later responses swap its data
                    // and notify, so the RecyclerView keeps the same adapter.
                    if (recyclerCommonAdapter == null){
                        recyclerCommonAdapter = new RecyclerCommonAdapter<NearByUserItem>(context,R.layout.item_nearby_user,items) {
                            @Override
                            protected void convert(RecyclerViewHolder holder, NearByUserItem bean, int position) {
                                holder.setText(R.id.username,bean.getName());
                                holder.loadView(R.id.head,bean.getHead(),R.drawable.default_avatar,true);
                                // The certification badge shows only when the item has a picture
                                // URL; it is hidden again for empty URLs because RecyclerView
                                // reuses holders.
                                if (TextUtils.isEmpty(bean.getCert_pic_url())){
                                    holder.getView(R.id.head_tag).setVisibility(View.GONE);
                                }else{
                                    holder.getView(R.id.head_tag).setVisibility(View.VISIBLE);
                                    holder.loadView(R.id.head_tag,bean.getCert_pic_url(), R.color.image_def);
                                }

                            }
                        };
                        mRecyclerview.setAdapter(recyclerCommonAdapter);
                    }else{
                        recyclerCommonAdapter.setmDatas(items);
                        recyclerCommonAdapter.notifyDataSetChanged();
                    }
                    // Set again on every response so it closes over the newest items list; the
                    // position maps straight into that list, so tapping position 2 opens the home
                    // page of the user from items.get(2).
                    recyclerCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                            UrlSchemeProxy.userHome(context).userId(items.get(position).getUser_id()).go();
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                }
            }
        });
    }


    /**
     * Fine and coarse location permissions, handed to PermissionsChecker in isRequest().
     */
    static final String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};


    //定位
    private LocationClient mLocationClient;

    private void initLocation() {
        // A client still waiting for its fix is stopped before the new one replaces it.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // The client has GPS enabled and returns coordinates in the bd09ll type; those values go
        // to the server unchanged.
        option.setCoorType("bd09ll");
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null location is ignored and the client keeps running; only a non-null fix
                // triggers the request and stops the client.
                if (location != null) {

                    locationBean.setLatitude(location.getLatitude());
                    locationBean.setLongitude(location.getLongitude());

                    refreshLocation();
                    // Stopping after the first fix keeps later location updates from sending more
                    // requests.
                    mLocationClient.stop();
                }
            }
        });
        mLocationClient.start();
    }

}
