/*
 * Shows one row of a two-column waterfall list, filling up to two feed entries side by side from a
 * TopicApplaudItem. The constructor inflates the layout and sizes both covers; bindView copies
 * entry 0 into the first slot's views and entry 1 into the second. Tap handlers pass a slot index
 * to helpers that fetch the same entry again from getData(), so they depend on the list bindView
 * drew.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class TopicApplaudDataView extends DataView<TopicApplaudItem> {

    /**
     * Column width in pixels: half of the display width after 15dp is taken off. At 1080px wide
     * with 15dp = 45px, (1080 - 45) / 2 = 517.
     */
    private final int width;


    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;

    /**
     * Index 0 of every array below is the first slot and index 1 the second; bindView and the
     * click helpers rely on this.
     */
    @BindViews({R.id.covermap, R.id.covermap_two})
    FrescoImageView[] picVs;

    @BindViews({R.id.pic_number, R.id.pic_number_two})
    TextView[] picNumberVs;

    @BindViews({R.id.head, R.id.head_two})
    FrescoImageView[] headVs;

    @BindViews({R.id.user_name, R.id.user_name_two})
    TextView[] userNameVs;

    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    ImageView[] applaudiconVs;

    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    TextView[] applaudsCountVs;

    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;

    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlays;

    @BindViews({R.id.des, R.id.des2})
    TextView[] des;


    public TopicApplaudDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null));
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
        // picVs is read right after setView, so the annotated fields must already be bound by
        // then. Each cover keeps a 308:414 shape: a 517px width gives 517 * 414 / 308 = 694px
        // height, with integer division rounding down.
        for (FrescoImageView imageView : picVs) {
            // The cast requires each cover's parent to be a RelativeLayout; any other parent
            // throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width * 414 / 308;
            imageView.setWidthAndHeight(width, layoutParams.height);
            imageView.setLayoutParams(layoutParams);
            imageView.setControllerListener(new GifsControllerListener(imageView, context));
        }
    }


    @Override
    public void bindView(TopicApplaudItem item) {
        // On a null or empty item the method returns before touching any view, so the views keep
        // whatever they showed last.
        if (item == null || item.getFlowItem() == null || item.getFlowItem().size() == 0) {
            return;
        }
        List<TopicApplaudItem.FlowItemBean> flowItems = item.getFlowItem();
        // With one entry the second slot is INVISIBLE rather than GONE, so it still takes its half
        // of the row and the first column stays in place.
        if (flowItems.size() == 1) {
            bigPicListTwoV.setVisibility(View.INVISIBLE);
        } else {
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }
        // Only two slots exist: a list of 5 entries fills slots 0 and 1, and a list of 1 fills
        // slot 0 only.
        int len = flowItems.size() > 2 ? 2 : flowItems.size();
        for (int i = 0; i < len; i++) {
            TopicApplaudItem.FlowItemBean bean = flowItems.get(i);

            // A null entry leaves its slot's views unchanged.
            if (bean == null) continue;
            // The first picture's thumbnail is the cover; with no pictures the cover is not
            // reloaded.
            if (bean.getPicsArr() != null && bean.getPicsArr().size() > 0) {
                picVs[i].loadView(bean.getPicsArr().get(0).getTburl(), R.color.image_def);
            }

            if (TextUtils.isEmpty(bean.getVideoUrl())) {
                iconPlays[i].setVisibility(View.GONE);
            } else {
                iconPlays[i].setVisibility(View.VISIBLE);
            }

            int picCount = bean.getPicsCount();
            // A count of 3 shows "3图"; counts of 0 or 1 hide the badge.
            if (picCount > 1) {
                picNumberVs[i].setVisibility(View.VISIBLE);
                picNumberVs[i].setText(picCount + "图");
            } else {
                picNumberVs[i].setVisibility(View.GONE);
            }

            // getUser() must be non-null, as it is read for the avatar, tag and name without a
            // check.
            headVs[i].loadView(bean.getUser().getHead(), R.drawable.default_avatar, true);
            if(TextUtils.isEmpty(bean.getUser().getCertPicUrl())){
                headTag[i].setVisibility(View.GONE);
            }else{
                headTag[i].setVisibility(View.VISIBLE);
                headTag[i].loadView(bean.getUser().getCertPicUrl(),R.color.image_def);
            }
            des[i].setText(TextFaceUtil.chatParseFaceLink(bean.getContent()));

            userNameVs[i].setText(bean.getUser().getName());
            applaudiconVs[i].setImageResource(bean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);

            // A count of 0 shows the text "赞" in place of a number.
            applaudsCountVs[i].setText(bean.getApplaudCount() == 0 ? "赞" : bean.getApplaudCount() + "");
        }
    }


    @OnClick({R.id.applaudbox})
    public void applaudboxClick() {
        applaudForNet(0);
    }

    @OnClick({R.id.applaudbox_two})
    public void applaudboxTwoClick() {
        applaudForNet(1);
    }

    /**
     * index is 0 or 1 and must be below the entry count, since flowItems.get(index) has no range
     * check.
     */
    public void applaudForNet(int index){
        if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() == 0) {
            return;
        }
        List<TopicApplaudItem.FlowItemBean> flowItems = getData().getFlowItem();

        TopicApplaudItem.FlowItemBean bean = flowItems.get(index);
        // The flag is read and captured at tap time, so the chosen endpoint and the later count
        // change both follow the state from before the request.
        final boolean applauded=bean.isIsApplaud();
        // context is cast to Activity, so this view must be built with an Activity context; the
        // request is sent only from onLogin.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // An entry already applauded sends the cancel request; otherwise the add request
                // is sent.
                Net net = Net.url(applauded ? "http://app.sample.example/mag/circle/v1/show/contentCancelApplaud"
                        : "http://app.sample.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", bean.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The local count and flag change only in onResult, after the request
                        // succeeds. The sign follows the captured state: cancelling subtracts 1 and
                        // adding adds 1.
                        if (result.success()) {
                            bean.setApplaudCount(bean.getApplaudCount() + (applauded ? -1 : 1));
                            bean.setIsApplaud(!applauded);
                            // Only the icon and count of the tapped slot are refreshed, using the
                            // same zero rule as bindView, and only while this row still shows the
                            // tapped item.
                            if (getData().getFlowItem() == flowItems) {
                                applaudiconVs[index].setImageResource(bean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
                                applaudsCountVs[index].setText(bean.getApplaudCount() == 0 ? "赞" : bean.getApplaudCount() + "");
                            }
                        }
                    }
                });
            }
        });
    }

    @OnClick({R.id.big_pic_list})
    public void itemClick(){
        itemToDetail(0);
    }

    @OnClick({R.id.big_pic_list_two})
    public void itemTwoClick(){
        itemToDetail(1);
    }

    /**
     * The list must hold an entry at index; only a null getData() is skipped.
     */
    private void itemToDetail(int index) {
        if(getData()!=null){
            UrlSchemeProxy.showView(context).id(getData().getFlowItem().get(index).getId()).go();
        }
    }


    /**
     * Both the avatar and the name of the first slot open the same user's home page.
     */
    @OnClick({R.id.head, R.id.user_name})
    public void headClick() {
        headToHome(0);
    }

    @OnClick({R.id.head_two, R.id.user_name_two})
    public void headTwoClick() {
        headToHome(1);
    }

    /**
     * Same lookup as itemToDetail, but passes the entry's user id to the user home page.
     */
    private void headToHome(int index) {
        if(getData()!=null){
            UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(index).getUser().getId()).go();
        }
    }




}
