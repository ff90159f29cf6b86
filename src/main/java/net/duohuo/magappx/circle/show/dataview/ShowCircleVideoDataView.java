/*
 * Renders one row of a two-column waterfall list of video posts. bindView fills up to two slots
 * (index 0 and 1 of each parallel view array) from the item's flow list. The head, applaud box and
 * cover click handlers read the same list through getData() when tapped. The constructor sizes
 * both covers once, so every later bind reuses those dimensions. Applauding first passes a login
 * check, then posts an add or a cancel request chosen by the bean's current flag; on success it
 * updates the bean and, if the row still shows that list, the slot's icon and count.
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

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ShowCircleVideoDataView extends DataView<ShowCircleVideoItem> {
    View rootV = null;
    Context contextV;
    MagBaseActivity activity;
    @Inject
    UserPreference preference;
    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;
    /**
     * Each array below holds the left slot at index 0 and the right slot at index 1, matching the
     * loop index in bindView and the int passed to headToHome and applaudForNet.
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
    @BindViews({R.id.des, R.id.des2})
    TextView[] des;
    @BindViews({R.id.head_tag, R.id.head_tag_two})
    FrescoImageView[] headTag;
    @BindViews({R.id.icon_play1, R.id.icon_play2})
    ImageView[] iconPlays;
    ShowCircleVideoItem showCircleVideoItem;
    private int width;

    public ShowCircleVideoDataView(Context context) {
        super(context);
        this.contextV = context;
        this.activity = (MagBaseActivity)context;
        rootV = LayoutInflater.from(context).inflate(R.layout.item_waterfall_style, null);
        setView(rootV);
        // Each cover takes half of the screen width left after 15dp of gaps, and its height keeps
        // a 308:414 ratio; e.g. a 1080px screen at density 3 gives (1080 - 45) / 2 = 517px wide
        // and 517 * 414 / 308 = 694px tall, with integer division truncating both.
        int width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 15)) / 2;
        this.width = width;
        // The loop needs picVs already filled when setView returns, and it sets the size both on
        // the layout params and on the image view itself.
        for (FrescoImageView picV : picVs) {
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) picV.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width * 414 / 308;
            picV.setWidthAndHeight(width, width * 414 / 308);
            picV.setLayoutParams(layoutParams);
            picV.setControllerListener(new GifsControllerListener(picV, context));
        }
    }


    @Override
    public void bindView(ShowCircleVideoItem item) {
        this.showCircleVideoItem = item;
        // A null item or an empty flow list returns before any view is touched, so the slots keep
        // whatever a previous bind put in them.
        if(item ==null|| item.getFlowItem() == null || item.getFlowItem().size() == 0){
            return;
        }
        List<ShowCircleVideoItem.ShowCircleVideoBean> flowItems = item.getFlowItem();
        // size is capped at two, the number of slots, so a list of three or more shows only its
        // first two entries.
        int size = 2;
        size = flowItems.size() <= 2 ? flowItems.size() : size;
        // With one entry the second column is made invisible rather than gone, so it still keeps
        // its place in the layout.
        if(flowItems.size()==1){
            bigPicListTwoV.setVisibility(View.INVISIBLE);
        }else{
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < size; i++) {
            iconPlays[i].setVisibility(View.VISIBLE);
            final ShowCircleVideoItem.ShowCircleVideoBean bean = flowItems.get(i);
            headVs[i].loadView(bean.getUser().getHead(), R.drawable.default_avatar, true);
            // The certification badge is shown only when the user has a non-empty badge URL;
            // hiding it otherwise stops a recycled slot from showing the previous user's badge.
            if(TextUtils.isEmpty(bean.getUser().getCertPicUrl())){
                headTag[i].setVisibility(View.GONE);
            }else{
                headTag[i].setVisibility(View.VISIBLE);
                headTag[i].loadView(bean.getUser().getCertPicUrl(), R.color.image_def);
            }
            userNameVs[i].setText(bean.getUser().getName());
            des[i].setText(TextFaceUtil.chatParseFaceLink(bean.getContent()));
            // A zero count shows the fixed text label instead of the digit 0, the same rule the
            // applaud result handler applies.
            if (bean.getApplaudCount() == 0) {
                applaudsCountVs[i].setText("赞");
            } else {
                applaudsCountVs[i].setText("" + bean.getApplaudCount());
            }
            if (bean.isApplaud()) {
                applaudiconVs[i].setImageResource(R.drawable.btn_praise_w_f);
            } else {
                applaudiconVs[i].setImageResource(R.drawable.btn_praise_w_n);
            }
            // With a single picture the count label is hidden; otherwise it is shown again, so a
            // recycled view shows it for later multi-picture entries.
            if(bean.getPicsArrs().size()==1){
                picNumberVs[i].setVisibility(View.GONE);
            }else{
                picNumberVs[i].setVisibility(View.VISIBLE);
                picNumberVs[i].setText(bean.getPicsArrs().size()+"图");
            }
            // An entry with an empty picture list loads no cover, so the slot keeps whatever image
            // it had before.
            if(bean.getPicsArrs().size()>0){
                picVs[i].loadView(bean.getPicsArrs().get(0).getUrl(),R.color.image_def);
            }
            // index copies i into a final local so the listener can use it; on tap the id is
            // looked up in getData() at that moment, not taken from the bean captured here.
            final int index = i;
            picVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String title = bean.getContent();
                    // An empty content falls back to a fixed title for the browse record.
                    if(TextUtils.isEmpty(title)){
                        title = "视频";
                    }
                    // The browse record is written before navigating, keyed by a showView scheme
                    // URL built from the app code and the entry id.
                    BrowseRecords.browseRecords(title, UrlScheme.appcode+"://showView?id="+getData().getFlowItem().get(index).getId());
                    UrlSchemeProxy.showView(context).id(getData().getFlowItem().get(index).getId()).go();
                }
            });
        }
    }

    @OnClick(R.id.headView)
    public void headClick() {
        headToHome(0);
    }

    @OnClick(R.id.headView_two)
    public void headTwoClick() {
        headToHome(1);
    }

    /**
     * Index 0 or 1 picks the slot, and the user id is read from getData() at tap time.
     */
    private void headToHome(int i) {
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(i).getUser().getId()).go();
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        applaudForNet(0);
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        applaudForNet(1);
    }

    // 赞
    public void applaudForNet(final int index) {
        // Same emptiness guard as bindView, so nothing is sent when the row holds no entries.
        if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() == 0) {
            return;
        }
        List<ShowCircleVideoItem.ShowCircleVideoBean> flowItems = getData().getFlowItem();
        final ShowCircleVideoItem.ShowCircleVideoBean bean = flowItems.get(index);
        // The flag is read once before login, so the endpoint choice and the later local update
        // both use the state seen at tap time.
        final boolean applauded = bean.isApplaud();
        // The request runs only inside onLogin, which afterLogin calls back; context is cast to
        // Activity for that call.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The flag picks the endpoint, cancel when already applauded and add otherwise,
                // and the content id is the only parameter.
                Net net = Net.url(applauded ? "http://app.community.example/mag/circle/v1/show/contentCancelApplaud" : "http://app.community.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id", bean.getId());
                net.showProgress(false);// 关闭进度框
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On success the local count moves by one in the direction of the toggle,
                        // e.g. 5 applauds with isApplaud true becomes 4 and the icon switches to
                        // not-applauded.
                        if (result.success()) {
                            bean.setApplaudCount(applauded ? bean.getApplaudCount() - 1 : bean.getApplaudCount() + 1);
                            // Both branches give !applauded, so the flag is always inverted.
                            bean.setApplaud(applauded ? !applauded : !applauded);
                            // The slot is redrawn only while this row still shows the tapped item.
                            if (getData().getFlowItem() == flowItems) {
                                applaudiconVs[index].setImageResource(bean.isApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
                                applaudsCountVs[index].setText(bean.getApplaudCount() == 0 ? "赞" : "" + bean.getApplaudCount());
                            }
                        }
                    }
                });
            }
        });
    }
}
