/*
 * Shows one friend-activity item in a list row and handles the taps on it. The constructor
 * inflates the row and makes two child views, a user-name box and a picture box; bindView passes
 * them the item's user and pictures each time a row is bound. bindView also reads the optional
 * extras "isShowDigest" and "type" to adjust the layout. A tap on the avatar opens the author's
 * home, and a tap on the card records the link as browsed and then opens it. The applaud box sends
 * an add or cancel request whose endpoint depends on the item type. The digest button asks to pin
 * or unpin the item, then refreshes the adapter and fires an event.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class FriendDynamicDataView extends DataView<FriendDynamicBean> {
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.comment_count)
    TextView commentCountV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.typeinfor)
    TextView typeinforV;
    @BindView(R.id.theme)
    TextView themeV;
    @BindView(R.id.applaudicon)
    ImageView applaudiconV;
    @BindView(R.id.applaudbox)
    View applaudboxV;
    int  width;
  UserNameDataView nameDataView;
    PicBoxDataView picBoxDataView;
    User user = new User();
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.digest)
    View digestV;

    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;

    public FriendDynamicDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item , null);
      nameDataView = new UserNameDataView(context ,  view.findViewById(R.id.name_box) );
        setView(view);
        picBoxDataView = new PicBoxDataView(context , view.findViewById(R.id.pic_box));
        // The picture grid width is fixed once per row: the display width minus the pixel value of
        // 110 dp. It does not vary by item.
        picBoxDataView.width(IUtil.getDisplayWidth()- IUtil.dip2px(context,110));
    }


    @Override
    public void bindView(FriendDynamicBean userHomeItem) {
        if (userHomeItem != null) {
            nameDataView.setData(userHomeItem.getUser());
            // The digest button is made visible only when the isShowDigest extra exists and is
            // Boolean true. A missing extra counts as false.
            if(get("isShowDigest") != null && (Boolean)get("isShowDigest")){
                digestV.setVisibility(View.VISIBLE);
            }

            if (userHomeItem.getUser() != null) {
                headV.loadView(userHomeItem.getUser().getHead(), R.color.image_def, true);
            }
            // The certification badge is hidden when there is no user or the user has no cert
            // picture URL. Otherwise the badge is shown and loaded.
            if (userHomeItem.getUser() == null || TextUtils.isEmpty(userHomeItem.getUser().getCertPicUrl())) {
                headTag.setVisibility(View.GONE);

            } else {
                headTag.setVisibility(View.VISIBLE);
                headTag.loadView(userHomeItem.getUser().getCertPicUrl(), R.color.image_def);
            }
            // Only "show" items in a list whose "type" extra is "newPost" are limited to 2 title
            // lines. Every other case gets 8.
            if ("show".equals(userHomeItem.getType())) {
                if(get("type") !=null && get("type").equals("newPost")){
                    titleV.setMaxLines(2);
                }else{
                    titleV.setMaxLines(8);
                }
            } else {
                titleV.setMaxLines(8);
            }

            themeV.setText(userHomeItem.getForumName());
            // A non-empty click string is used as it stands, and an empty one becomes "0阅读". A
            // null comment count counts as 0. For example, an empty click and a null count give
            // "0阅读·0评论".
            commentCountV.setText((TextUtils.isEmpty(userHomeItem.getClick()) ? "0阅读": userHomeItem.getClick()) +
                    "·" + (userHomeItem.getCommentCount() == null ? 0 : userHomeItem.getCommentCount()) + "评论");
            // A zero count shows the label "赞" instead of a number; a count of 5 shows "5".
            applaudsCountV.setText(userHomeItem.getApplaudCount() == 0 ? "赞" : "" + userHomeItem.getApplaudCount());
            titleV.setText(TextFaceUtil.parseTopicLink(userHomeItem.getTitle()));

            titleV.setVisibility(TextUtils.isEmpty(userHomeItem.getTitle()) ? View.GONE  : View.VISIBLE);
            timeV.setText(userHomeItem.getCreateTimeStr());
            String videoPic = userHomeItem.getVideoUrl();
            // When the item has a video URL, each picture is given it through setVideoThumbnail
            // before the list reaches the picture box. An empty or null picture list is skipped.
            if(!TextUtils.isEmpty(videoPic)){
                List<Pic> pics =  userHomeItem.pics;
                if(pics!=null && pics.size()>0){
                    for(int i = 0 ;i<pics.size();i++){
                        pics.get(i).setVideoThumbnail(videoPic);
                    }
                }
            }
            picBoxDataView.setData(userHomeItem.pics);

            // The type info text is set only when the row is hosted by one of these four
            // activities. Elsewhere typeinforV keeps whatever text it already had.
            if(context instanceof  UserHomeActivity || context instanceof FriendDynamicActivity || context instanceof NearByActivity || context instanceof NewPostSquareActivity){
                typeinforV.setText(userHomeItem.getType_info());
            }
            // Both the count colour and the icon follow is_applaud. They change after a successful
            // addApplaud, when notifyChange rebinds the row.
            applaudsCountV.setTextColor(context.getResources().getColor(userHomeItem.is_applaud() ? R.color.link :  R.color.grey_light));
            applaudiconV.setImageResource(userHomeItem.is_applaud()?R.drawable.list_weibo_icon_zan_f:R.drawable.list_weibo_icon_zan_n);

        }
    }

    @OnClick(R.id.head_box)
    public void headBoxClick(){

        FriendDynamicBean userHomeItem =getData();
        if (userHomeItem != null) {
            // An item without its user gives an empty id, so the check below opens no home.
            String userId = userHomeItem.getUser() == null ? "" : userHomeItem.getUser().getId()+"";
            if(!TextUtils.isEmpty(userId)){
                UrlSchemeProxy.userHome(context).userId(userId).go();
            }
        }
    }

    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick(){
        FriendDynamicBean userHomeItem = getData();
        if (userHomeItem != null){
            String topicLink = userHomeItem.getLink();
            if (!TextUtils.isEmpty(topicLink)) {
                // The title and link are saved to the browse records first, then the link is
                // opened. An item with an empty link does nothing.
                BrowseRecords.browseRecords(userHomeItem.getTitle(),topicLink);
                UrlScheme.toUrl(context, topicLink);
            }
        }

    }

    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        // The current applaud state picks the cancel or add endpoint, and the item type picks one
        // of three paths. A type other than punchCard, forum or show sends no request.
        if(getData().is_applaud()){
            if("punchCard".equals(getData().getType())){
                addApplaud("http://app.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            }else if("forum".equals(getData().getType())){
                addApplaud("http://app.example/mag/circle/v1/Forum/contentCancelApplaud");
            }else if("show".equals(getData().getType())){
                addApplaud("http://app.example/mag/circle/v1/show/contentCancelApplaud");
            }
        }else{
            if("punchCard".equals(getData().getType())){
                addApplaud("http://app.example/mag/circle/v1/PunchCard/contentAddApplaud");
            }else if("forum".equals(getData().getType())){
                addApplaud("http://app.example/mag/circle/v1/Forum/contentAddApplaud");
            }else if("show".equals(getData().getType())){
                addApplaud("http://app.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }
    @OnClick(R.id.digest)
    public void onDigest(){
        ActionSheet sheet = new ActionSheet(getContext());
        // The sheet's single entry reads "取消置顶" or "置顶" depending on the current pin state.
        // Choosing it opens a confirmation dialog worded the same way.
        sheet.setItems(getData().isTop()?"取消置顶":"置顶",true);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop()?"是否取消该条内容的置顶":"是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int what) {
                        // Only the positive button sends the request. Any other button closes the
                        // dialog with no effect.
                        if(what == DialogInterface.BUTTON_POSITIVE){
                            Net net = Net.url(getData().isTop()? "http://app.example/mag/user/v2/User/cancelUserTopRecord":"http://app.example/mag/user/v2/User/userTopRecord");
                            net.param("type",getData().getType());
                            // Forum items are identified by their tid and all other types by their
                            // id, the same rule addApplaud uses for content_id.
                            net.param("type_value",("forum".equals(getData().getType())? getData().getTid():getData().getId()));
                            net.get(new Task<Result>(){
                                @Override
                                public void onResult(Result res) {
                                    // On success the whole adapter reloads, and
                                    // "refresh_dynamic_userhome" is fired so other listeners
                                    // reload too. A failed result changes nothing.
                                    if(res.success()){
                                        ((DataPageAdapter)getAdapter()).refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });

                        }
                    }
                });
            }
        });
        // The sheet needs an Activity, so this row's context must be one; any other context fails
        // this cast.
        sheet.show((Activity)getContext());
    }

    private void addApplaud(String url) {
        // The item tapped, kept for the answer: the row may be bound to another item by then.
        final FriendDynamicBean data = getData();
        Net net = Net.url(url);
        // Forum items send their tid as content_id and other types send their id.
        net.param("content_id", "forum".equals(getData().getType())? getData().getTid() : getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result res) {
                if(res.success()){
                    // On success the flag flips and the count moves by one in the matching
                    // direction. For example, an item not yet applauded with 4 applauds becomes
                    // applauded with 5. notifyChange then redraws the row from the updated data.
                    data.setIs_applaud(!data.is_applaud());
                    if(data.is_applaud()){
                        data.setApplaudCount(data.getApplaudCount()+1);
                    }else{
                        data.setApplaudCount(data.getApplaudCount()-1);
                    }
                    notifyChange();
                }
            }
        });
    }
}
