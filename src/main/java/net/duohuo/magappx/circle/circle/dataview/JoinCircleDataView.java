/*
 * Binds one circle row to a CircleItem and handles its two kinds of tap. bindView fills the icon,
 * name and description, shows the add icon only for circles not yet joined, and shows the message
 * dot only when there are new messages. A tap on the row opens the circle's link and clears that
 * dot. A tap on the add or exit icon waits for login, sends a follow or unfollow request chosen by
 * the joined flag, flips that flag and fires a bus event so other screens can reload.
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

public class JoinCircleDataView extends DataView<CircleItem> {

    @BindView(R.id.add)
    ImageView addV;
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(net.duohuo.magapp.R.id.item_view)
    @ClickAlpha
    View itemV;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitV;

    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDotV;


    public JoinCircleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
    }

    @Override
    public void bindView(CircleItem data) {
        // A null item leaves the row showing whatever an earlier bind put in it.
        if (data == null) {
            return;
        }
        iconV.loadView(data.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context, 5));
        nameV.setText(data.getName());
        desV.setText(data.getSimpledes());
        addV.setVisibility(data.isjoined() ? View.GONE : View.VISIBLE);
        msgDotV.setVisibility(data.isHasNewMsg() ? View.VISIBLE : View.GONE);
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        String link = getData().getLink();

        // A row with no link does nothing on tap and keeps its new-message dot.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
        // The dot is cleared only on the local item; notifyChange lets the row show the cleared
        // flag.
        getData().setHasNewMsg(false);
        notifyChange();
    }


    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // joined picks the request: true sends the cancel-attention endpoint, false sends
                // the attention one.
                Net net = Net.url(getData().joined ? "http://app.circle-app.example/mag/circle/v1/show/circleCancleAttention" : "http://app.circle-app.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().getId());
                net.post(new Task<Result>() {

                    @Override
                    public void onResult(Result result) {
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
                // The flag is flipped as soon as the post is sent, without waiting for its result,
                // so the icon changes at once.
                getData().joined = !getData().joined;
                notifyChange();


            }

        });


    }

}
