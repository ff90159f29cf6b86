/*
 * Shows the head of a clock-in post detail: author avatar and name, circle icon and name, time,
 * linkified content, location, applause summary, pictures and a follow button. The constructor
 * inflates the layout and creates child data views for the head, the name and the picture box, and
 * bindView fills all of them from a ShowDetail. The click handlers read that ShowDetail back
 * through getData(). Follow state is kept in isFans: bindView seeds it, attentionToNet flips it,
 * and openState repaints the button from it. A touch listener records the last touch point so the
 * long-press copy popup can open there.
 */
package net.duohuo.magappx.circle.clockin.dataview;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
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
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.circle.show.view.CoupPopWin;
import net.duohuo.magappx.common.dataview.HeadDataView;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ClockInContentHeadDetailDataview extends DataView<ShowDetail> {
    @BindView(R.id.circle_icon)
    FrescoImageView circleIconV;
    @BindView(R.id.circle_name)
    TextView circleNameV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.location_name)
    TextView locationNameV;
    @BindView(R.id.location_box)
    LinearLayout locationBoxV;
    @BindView(R.id.applauds)
    TextView applaudsV;
    @BindView(R.id.attention)
    TextView attentionV;
    @BindView(R.id.commentboxtop)
    View smallTopV;
    /**
     * Child data views that are built once in the constructor and given new data on each bindView;
     * head and name both get the post's user.
     */
    UserNameDataView nameDataView;
    HeadDataView headDataView;
    PicBoxDataView picBoxDataView;
    Context mContext;
    /**
     * Resolved by the binding class when it is created; openState uses link for followed text and
     * white for the unfollowed state.
     */
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.white)
    int white;

    public ClockInContentHeadDetailDataview(Context context) {
        super(context);
        this.mContext = context;
        // The root view has to be set before getRootView below, because every child lookup depends
        // on it.
        setView(LayoutInflater.from(context).inflate(R.layout.clockin_detail_head, null));
        View view = getRootView();
        headDataView = new HeadDataView(context, view.findViewById(R.id.head_box));
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));

        view.findViewById(R.id.pic_box_show).setVisibility(View.GONE);
        picBoxDataView = new PicBoxDataView(context, view.findViewById(R.id.pic_box));
        // Pictures span the display width minus 20dp, e.g. a 1080px screen at density 3 gives 1080
        // - 60 = 1020px.
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 20));
        picBoxDataView.fullWidth(true);
        picBoxDataView.detailMode(true);

    }

    @Override
    public void bindView(ShowDetail data) {
        headDataView.setData(data.getUser());
        nameDataView.setData(data.getUser());
        circleIconV.loadView(data.getCircle().getIconSmall(), R.color.image_def);
        circleNameV.setText(data.getCircle().getName());
        timeV.setText(data.getCreateTimeStr());

        // LinkMovementMethod lets clickable spans inside the spannable content react to taps.
        contentV.setMovementMethod(LinkMovementMethod.getInstance());
        contentV.setText(data.getContentSpannable());
        // Copy listeners are attached only when the displayed text is non-empty, while visibility
        // below is decided from the raw getContent value.
        if (!TextUtils.isEmpty(contentV.getText().toString())) {
            contentV.setOnLongClickListener(onLongClickListener);
            contentV.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Coordinates are relative to contentV, and returning false lets long-click
                    // and link handling still receive the event.
                    x = (int) motionEvent.getX();
                    y = (int) motionEvent.getY();
                    return false;
                }
            });
        }
        contentV.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);

        locationNameV.setText(data.getLocation());
        locationBoxV.setVisibility(TextUtils.isEmpty(data.getLocation()) ? View.GONE : View.VISIBLE);

        // The applause row and its top marker are shown only when the count is above zero.
        if (data.getApplaudCount() > 0) {
            smallTopV.setVisibility(View.VISIBLE);
            applaudsV.setVisibility(View.VISIBLE);
            applaudsV.setText(data.getApplaudSpannable());
            applaudsV.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            smallTopV.setVisibility(View.GONE);
            applaudsV.setVisibility(View.GONE);
        }

        String videoUrl = data.getVideoUrl();
        // When the post has a video, every picture in the list is given the video URL as its
        // thumbnail source before the picture box receives the list; the data objects are changed
        // in place.
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = data.getPics();
            if (pics != null && pics.size() > 0) {
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }

        picBoxDataView.setData(data.getPics());
        // isFans is reset from the data on every bind, and openState at the end repaints the
        // button to match.
        isFans = data.isFans();
        int userid = Ioc.get(UserPreference.class).getUserId();
        User user = data.getUser();
        if (user != null) {
            // The follow button is hidden on the user's own post, and with a null user, who can't
            // be followed.
            attentionV.setVisibility(user.getId() == userid ? View.GONE : View.VISIBLE);
        } else {
            attentionV.setVisibility(View.GONE);
        }
        openState();
    }

    @OnClick(R.id.circle_line)
    public void circleClick() {
        // Opens the punch-card list for the circle, e.g. circle id 12 gives appcode +
        // "://punchCardList?circle_id=12".
        UrlScheme.toUrl(context, UrlScheme.appcode + "://punchCardList?circle_id=" + getData().getCircle().getId());
    }


    private boolean isFans = false;
    /**
     * Last touch point inside contentV, written by the touch listener and read when the long-press
     * popup is placed.
     */
    int x = 0;
    int y = 0;
    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {
            // The displayed text is captured at long-press time and trimmed when it is copied.
            final String text = contentV.getText().toString();

            final CoupPopWin win = new CoupPopWin(mContext, x, y);

            win.setOnClickCallback(new CoupPopWin.OnClickCallback() {
                @Override
                public void onClic() {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(text.trim());
                    clipboard.getText();
                    showToast("复制成功");
                    win.dismiss();
                }
            });

            win.show(view);

            // Returning false leaves the long click unconsumed.
            return false;
        }
    };

    @OnClick(R.id.attention)
    public void attionV(View view) {
        ShowDetail showDetail = getData();
        // Before the first bindView there is no data, so a tap does nothing.
        if (showDetail == null) {
            return;
        }

        if (UserApi.checkLogin()) {
            // Following happens at once, while unfollowing needs the positive button of a
            // confirmation dialog; users who are not logged in are sent to login with no state
            // change.
            if (!isFans) {
                attentionToNet("http://app.example/mag/user/v1/UserRelation/fansAdd", false);
            } else {
                Ioc.get(IDialog.class).showDialog(context, "提示", "是否取消好友关注我?", new DialogCallBack() {
                    @Override
                    public void onClick(int pos) {
                        if (pos == DialogInterface.BUTTON_POSITIVE) {
                            attentionToNet("http://app.example/mag/user/v1/UserRelation/removeRelation", true);
                        }
                    }
                });
            }
        } else {
            UrlSchemeProxy.login(context).go();
        }
    }

    /**
     * The button flips before the request is sent, so the UI changes at once; the response never
     * writes back to isFans.
     */
    public void attentionToNet(String url, final boolean isRemove) {
        isFans = !isFans;
        openState();

        Net net = Net.url(url);
        // remove_his carries isRemove, and user_id is the post author's id.
        net.param("remove_his", isRemove);
        net.param("user_id", getData().getUser().getId());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    if (isRemove) {
                    }
                }
            }
        });
    }

    /**
     * Followed shows "已关注" in link color on a bordered background; not followed shows "关注TA" in
     * white on a solid background.
     */
    public void openState() {
        attentionV.setText(isFans ? "已关注" : "关注TA");
        attentionV.setTextColor(isFans ? link : white);
        attentionV.setBackgroundResource(isFans ? R.drawable.btn_round_link_border : R.drawable.btn_round_link_s);
    }

    /**
     * Shows a short toast through the IDialog instance obtained from Ioc.
     */
    private void showToast(String msg) {
        Ioc.get(IDialog.class).showToastShort(context, msg);
    }
}
