/*
 * Shows one of the user's joined circles: its icon, its name, a flipper cycling through recent
 * post titles, and a capped update count. A tap saves the circle's current total count in the
 * local DhDB table, clears the badge and opens the link. A long press offers pinning the circle or
 * leaving it. Both of those post to the server and, on success, refresh the whole list through the
 * adapter, which the cast requires to be a DataPageAdapter.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.circle.model.CircleUpdateCount;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;

public class CircleUserDataView extends DataView<CircleItem> {

    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView iconV;
    @BindView(R.id.name)
    TextView nameV;
    @BindView(R.id.flipper)
    ViewFlipper fiipperV;
    @BindView(R.id.updatecount)
    TextView updatecountV;
    @BindView(R.id.item_view)
    View itemV;

    public CircleUserDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.circle_item_user, null));
    }

    @Override
    public void bindView(CircleItem circleItem) {
        // The 5 dp value is converted to pixels for the screen density before it is passed to
        // asCircle.
        iconV.asCircle(IUtil.dip2px(context, 5));
        iconV.loadView(circleItem.getIconSmall(), R.color.image_def);
        nameV.setText(circleItem.getName());
        // Animations are set again on every bind, so a recycled row gets the same push_up_in and
        // push_up_out pair.
        fiipperV.setInAnimation(AnimationUtils.loadAnimation(context, R.anim.push_up_in));
        fiipperV.setOutAnimation( AnimationUtils.loadAnimation(context, R.anim.push_up_out));
        List<CircleItem.NewContent> list = circleItem.getList();
        // Each flipper child gets one title in order. Extra titles are dropped, and children
        // beyond the list are emptied, so none keeps an earlier circle's title. With no titles,
        // only the current child shows the short description and flipping stops.
        if(list != null && list.size() > 0){
            for (int i = 0; i < fiipperV.getChildCount(); i++) {
                TextView textV = (TextView) fiipperV.getChildAt(i);
                if(i < list.size()){
                    CircleItem.NewContent item = list.get(i);
                    textV.setText(TextFaceUtil.parseFaceLink(item.getTitle()));
                } else {
                    textV.setText("");
                }
            }
            fiipperV.startFlipping();
        } else {
            TextView textView = (TextView) fiipperV.getCurrentView();
            textView.setText(TextFaceUtil.parseFaceLink(circleItem.getSimpledes()));
            fiipperV.stopFlipping();
        }
        // The badge hides at zero or below, and the text caps above 99: 150 shows "99+", while 42
        // shows "42".
        updatecountV.setVisibility(circleItem.getUpdateCount() > 0 ? View.VISIBLE : View.GONE);
        updatecountV.setText(circleItem.getUpdateCount() > 99 ? "99+" : circleItem.getUpdateCount() + "");
    }

    @OnClick(R.id.item_view)
    public void onClick() {
        // ignore taps while the row is scrolled sideways
        if(getRootView().getScrollX() == 0){
            // An empty link makes the tap do nothing, so no count is saved and the badge stays.
            String link = getData().getLink();
            if (!TextUtils.isEmpty(link)) {
                DhDB db = Ioc.get(DhDB.class);
                // queryFrist looks up the stored row for this circle's id, and a new row is made
                // on the first tap. The saved count is the circle's total at the moment of this
                // tap.
                CircleUpdateCount update = db.queryFrist(CircleUpdateCount.class, "catid=?",  getData().getId());
                if(update == null){
                    update = new CircleUpdateCount();
                    update.catid = "" + getData().getId();
                }
                update.count =  getData().getTotalcount();
                db.save(update);
                // The badge is zeroed in memory, and notifyChange redraws the row after navigation
                // has been started.
                getData().setUpdateCount(0);
                UrlScheme.toUrl(context, getData().getLink());
                notifyChange();
            }
        }
    }

    @OnLongClick(R.id.item_view)
    public boolean onLongClick(){
        ActionSheet actionSheet = new ActionSheet(context);
        // Index 0 of the sheet pins the circle and index 1 leaves it; the switch below depends on
        // this order.
        actionSheet.setItems(new String[]{"置顶", "退出圈子"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer which) {
                switch (which) {
                    case 0:
                        onTop();
                        break;
                    case 1:
                        onQuit();
                        break;
                }
            }
        });
        actionSheet.show((Activity) context);
        // The long press is consumed, so releasing it does not also open the circle.
        return true;
    }

    public void onTop(){
        Net net = Net.url("http://app.example/mag/circle/v1/circle/toTopMyCircle");
        net.param("circle_id", getData().getId());
        // A progress indicator shows while the pin request runs, and only a successful result
        // reloads the list.
        net.showProgress(true);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    ((DataPageAdapter) getAdapter()).refresh();
                }
            }
        });
    }

    public void onQuit(){
        // Leaving needs the positive dialog button. The unfollow request then reloads the list
        // only on success, and the server's message is toasted in either case.
        Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
            @Override
            public void onClick(int whichCallback) {
                if (whichCallback == DialogInterface.BUTTON_POSITIVE) {
                        Net net = Net.url("http://app.example/mag/circle/v1/show/circleCancleAttention");
                        net.param("circle_id", getData().getId());
                        net.post(new Task<Result>() {
                            @Override
                            public void onResult(Result result) {
                                if(result.success()){
                                    ((DataPageAdapter) getAdapter()).refresh();
                                }
                                Ioc.get(IDialog.class).showToastShort(context, result.msg());
                            }
                        });
                }
            }
        });
    }
}
