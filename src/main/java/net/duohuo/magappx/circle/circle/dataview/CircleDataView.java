/*
 * Shows one circle in a list row with its icon, name, short description, an unread-message dot and
 * join/leave buttons. bindView draws the row from the bound CircleItem. Tapping the row opens the
 * item's link and clears its unread flag. Tapping either join button toggles membership on the
 * server after login.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class CircleDataView extends DataView<CircleItem> {

    @BindView(R.id.icon)
    FrescoImageView iconV;

    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDotV;

    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;

    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;

    @BindView(R.id.add)
    ImageView addV;

    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitV;

    @ClickAlpha
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;

    public CircleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
    }

    @Override
    public void bindView(CircleItem circleItem) {
        iconV.loadView(circleItem.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context, 5));
        nameV.setText(circleItem.getName());
        desV.setText(circleItem.getSimpledes());

        // The add button's picture reflects isjoined. Its visibility depends only on the id: an id
        // of 0 or below, such as 0, hides it with GONE.
        addV.setImageResource(circleItem.isjoined()?net.duohuo.magapp.R.drawable.btn_added_circle:net.duohuo.magapp.R.drawable.btn_add_circle);

        addV.setVisibility(circleItem.getId()>0?View.VISIBLE:View.GONE);

        msgDotV.setVisibility(circleItem.isHasNewMsg() ? View.VISIBLE : View.GONE);
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        String link = getData().getLink();
        // An item with no link cannot be opened, so the tap is ignored and the unread flag is left
        // as it is.
        if(TextUtils.isEmpty(link)){
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
        // The unread flag is cleared only after navigating. notifyChange then lets the row redraw
        // without the dot.
        getData().setHasNewMsg(false);
        notifyChange();

    }

    /**
     * The add and exit buttons share this handler. The context is cast to Activity, so this view
     * must be built with an Activity context.
     */
    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The endpoint is chosen from the current joined value: a joined circle sends the
                // cancel request, and an unjoined one sends the join request.
                final Net request = Net.url(getData().joined ? "http://app.sample-town.example/mag/circle/v1/show/circleCancleAttention": "http://app.sample-town.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id", getData().getId());
                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
                // joined is flipped and the row redrawn as soon as the request is posted, without
                // waiting for the response. The response only fires "circle_join_change", whether
                // or not it succeeded.
                getData().joined = !getData().joined;
                notifyChange();
            }
        });

    }


}
