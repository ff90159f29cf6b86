/*
 * Shows one row of a circle list either as a section title or as a circle entry with an icon,
 * name, description and a join or exit button. The row item and a shared catObj JSON value decide
 * which. A tap either opens the circle's link or, in pick mode, starts a post through PostHelper
 * or returns the circle to the calling activity. The buttons need the user to be logged in and ask
 * for confirmation before leaving. They then post a follow or unfollow request and flip the joined
 * flag.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.PostHelper;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.main.login.UserApi;

public class CircleListRightDataView extends DataView<CircleListRightItem> {
    @BindView(R.id.title)
    TextView title;
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemView;
    @BindView(R.id.icon)
    FrescoImageView head;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView name;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView des;
    @BindView(net.duohuo.magapp.R.id.list_line)
    View listLine;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDot;

    @BindView(R.id.add)
    ImageView addView;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitView;
    @BindView(net.duohuo.magapp.R.id.default_view)
    View defaultView;

    @BindView(net.duohuo.magapp.R.id.default_text)
    TextView defaultText;

    public CircleListRightDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.listview_right_item, null));
    }

    @Override
    public void bindView(CircleListRightItem item) {
        // Hidden first so a recycled row never keeps it; only the entry with catid "-1" may show
        // it, and only when that item is marked default.
        defaultView.setVisibility(View.GONE);
        if(item.getCatid().equals("-1")){
            defaultView.setVisibility(item.isDefault()?View.VISIBLE:View.GONE);
        }

        // An empty title marks a circle entry. A non-empty title turns the row into a header that
        // hides the entry view and the divider line.
        if(TextUtils.isEmpty(item.getTitle())){
            title.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);
            listLine.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.GONE);
            listLine.setVisibility(View.GONE);
            title.setText(item.getTitle());
        }
        msgDot.setVisibility(View.GONE);
        head.loadView(item.getIconUrl(), net.duohuo.magapp.R.color.image_def);
        name.setText(item.getName());
        des.setText(item.getDes());

        // With isChoose true the row is used to pick a circle, so both buttons stay hidden.
        // Otherwise exactly one shows: exit when joined, add when not.
        JSONObject catObj = get("catObj");
        Boolean isChoose = catObj.getBoolean("isChoose");
        if(!isChoose){
            addView.setVisibility(item.joined ? View.GONE: View.VISIBLE);
            exitView.setVisibility(item.joined ? View.VISIBLE: View.GONE);
        } else {
            addView.setVisibility(View.GONE);
            exitView.setVisibility(View.GONE);
        }

    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void itemViewClick(){
        JSONObject catObj = get("catObj");
        Boolean isChoose = catObj.getBoolean("isChoose");
        boolean isDirectPost = SafeJsonUtil.getBoolean(catObj, "isDirectPost");
        if(isChoose){
            // Direct posting takes the link's query parameters. An empty fid calls toShow with
            // circleId; otherwise toDiscuzz gets both fid and circleId.
            if(isDirectPost){
                Bundle bundle = UrlScheme.getParamMap(getData().getLink());
                if (TextUtils.isEmpty(bundle.getString("fid", ""))) {
                    new PostHelper((Activity)context,null).toShow(bundle.getString("circleId", ""), getData().getName(), -1);

                } else {
                    new PostHelper((Activity)context,null).toDiscuzz(bundle.getString("fid", ""), bundle.getString("circleId", ""), getData().getName(), -1);
                }
            } else {
                // Without direct posting, circleId, fid and the name go back to the caller as an
                // OK result, with empty strings for missing parameters, and the picker activity
                // closes.
                Bundle bundle = UrlScheme.getParamMap(getData().getLink());
                Intent it = new Intent();
                it.putExtra("circleId", bundle.getString("circleId", ""));
                it.putExtra("fid", bundle.getString("fid", ""));
                it.putExtra("title", getData().getName());
                ((Activity)getContext()).setResult(Activity.RESULT_OK, it);
                ((Activity)getContext()).finish();
            }
        } else {
            // Outside pick mode a tap only opens the row's link, and does nothing when the link is
            // empty.
            if (!TextUtils.isEmpty(getData().getLink())) {
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        }

    }

    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        // Both buttons land here. Leaving a joined circle waits for the positive dialog button,
        // while joining goes straight to isAdd.
        UserApi.afterLogin((Activity)getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                if (getData().joined) {
                    IocContainer.getShare().get(IDialog.class).showDialog(getContext(), "", "确定要退出？", "取消", "确定", new DialogCallBack() {
                        @Override
                        public void onClick(int whichCallback) {
                            if (whichCallback == DialogInterface.BUTTON_POSITIVE) {
                                isAdd();
                            }
                        }
                    });
                } else {
                    isAdd();
                }
            }
        });
    }


    public void isAdd(){
        // The joined flag picks the request: unfollow for a joined circle, follow otherwise.
        Net net = Net.url(getData().joined ? "http://app.example/mag/circle/v1/show/circleCancleAttention" : "http://app.example/mag/circle/v1/show/circleAttention");
        net.param("circle_id", getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The result is not checked; any reply fires circle_tree_change on the EventBus.
                Ioc.get(EventBus.class).fireEvent("circle_tree_change");
            }
        });
        // The flag flips and the row redraws right after the request is sent, without waiting for
        // the reply, so a joined row shows add at once.
        getData().joined = !getData().joined;
        notifyChange();
    }
}
