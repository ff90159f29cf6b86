/*
 * Shows a join/leave button for one circle. The button's text, background and the isjoined field
 * are always set together through reset. A tap waits for login, then posts a join request
 * directly, or a leave request only after a confirmation dialog. Once the response arrives, a
 * "circle_join_change" event is fired with the circle id and the resulting joined state.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.JoinInfo;
import net.duohuo.magappx.main.login.UserApi;

public class CircleJoinBottomView extends DataView<JoinInfo> {

    /**
     * This field mirrors what the button currently shows. joinClick uses it to choose between the
     * join and leave paths.
     */
    private boolean isjoined;

    @BindView(R.id.join)
    @ClickAlpha
    TextView joinV;

    /**
     * This constructor uses an existing view instead of inflating include_join.
     */
    public CircleJoinBottomView(Context context, View view) {
        super(context, view);
    }

    public CircleJoinBottomView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.include_join, null));
    }

    @Override
    public void bindView(JoinInfo item) {
        // Binding only passes the item's joined flag to reset. For example, isJoined true shows
        // the leave text and the disabled-style background.
        reset(item.isJoined);
    }

    @OnClick(R.id.join)
    public void joinClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The request is built before the choice is made, so both the leave and join paths
                // post the same request object.
                final Net request = Net.url(isjoined ? "http://app.sample-town.example/mag/circle/v1/show/circleCancleAttention" : "http://app.sample-town.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id", getData().circle_id);
                // Leaving needs confirmation. The request is posted only on BUTTON_POSITIVE, and
                // any other dialog result sends nothing.
                if(isjoined){
                    Ioc.get(IDialog.class).showDialog(context, "提示", "确定退出圈子？", new DialogCallBack() {
                        @Override
                        public void onClick(int what) {
                            switch (what){
                                case DialogInterface.BUTTON_POSITIVE:
                                    request.post(new Task<Result>() {
                                        @Override
                                        public void onResult(Result result) {
                                            if(result.success()){
                                                reset(false);
                                            }
                                            // The event is fired even when the request fails. It
                                            // then carries the unchanged isjoined value: a failed
                                            // leave still reports true.
                                            Ioc.get(EventBus.class).fireEvent("circle_join_change",getData().circle_id+"", isjoined);
                                        }
                                    });
                                    break;
                            }
                        }
                    });
                }else {
                    request.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if(result.success()){
                                reset(true);
                            }
                            Ioc.get(EventBus.class).fireEvent("circle_join_change",getData().circle_id+"", isjoined);
                        }
                    });
                }
            }
        });
    }

    /**
     * The only method here that writes isjoined, so the button's appearance and the stored state
     * cannot drift apart.
     */
    public void reset(boolean join) {
        joinV.setText(join ? "退出圈子" : "加入圈子");
        joinV.setBackgroundResource(join ? R.drawable.btn_round_disable_n : R.drawable.btn_round_link_n);
        isjoined = join;
    }
}
