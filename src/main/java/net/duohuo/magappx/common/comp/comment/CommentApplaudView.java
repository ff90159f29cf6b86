/*
 * Comment bar that shows a comment hint, an applaud icon and counts for a CommentInfo, and sends
 * taps to login-gated actions. bindView copies the data's flags and counts into the views. An
 * applaud tap posts to the add or cancel URL chosen by the current flag, and on success flips the
 * flag, adjusts the count and calls notifyChange. A comment tap hands commentCallBack to
 * CommentActivity through a static field before opening the comment screen, and a share tap only
 * forwards to the listener set with setShareListen.
 */
package net.duohuo.magappx.common.comp.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Map;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public class CommentApplaudView extends DataView<CommentInfo> {


    @ClickAlpha
    @BindView(R.id.comment)
    TextView commentV;

    @ClickAlpha
    @BindView(R.id.page)
    TextView pageV;

    @ClickAlpha
    @BindView(R.id.icon_share)
    ImageView iconShareV;

    @ClickAlpha
    @BindView(R.id.applauds_icon)
    ImageView applaudsIconV;
    @BindView(R.id.page_icon)
    ImageView pageIcon;

    /**
     * Copied into the static CommentActivity.callBack on each comment tap, so it must be set
     * before the tap to be used.
     */
    CommentActivity.CommentCallBack commentCallBack;
    ApplaudCallBck applaudCallback;

    private boolean isApplaudComment;

    public interface ApplaudCallBck {

        void onApplaudCallBck(Boolean applauded);
    }

    @BindView(R.id.zan_number)
    TextView applaudCount;

    @BindView(R.id.comment_number)
    TextView commentCount;

    public CommentApplaudView(Context context) {
        super(context);
        // Inflating with a null parent means the root's layout parameters are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.include_comment_bar, null);
        setView(view);
    }


    /**
     * Takes an already inflated view instead of inflating the comment bar layout.
     */
    public CommentApplaudView(Context context, View view) {
        super(context, view);

    }


    public void setCommentCallBack(CommentActivity.CommentCallBack commentCallBack) {
        this.commentCallBack = commentCallBack;
    }

    public void setApplaudCallback(ApplaudCallBck applaudCallback) {
        this.applaudCallback = applaudCallback;
    }

    @OnClick(R.id.applauds_icon)
    public void setApplaudIconVClick(View view) {

        // Drops rapid repeat taps so a second request is not sent before the first returns.
        if (!OnClickUtil.isFastDoubleClick()) {
            UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    final CommentInfo info = getData();
                    // The current flag picks the endpoint: with isApplaud false and a count of 5
                    // it posts to the add URL, and success leaves count 6 and the flag true.
                    Net net = Net.url(info.isApplaud ? info.applaudCancelUrl :
                            info.applaudAddUrl);
                    net.param(info.applaudKey, info.applaudValue);
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                // Count and flag of the item tapped change only after the server
                                // reports success, and the count is adjusted before the flag flips,
                                // so it uses the old state.
                                info.setApplaudCount(info.isApplaud() ? info.getApplaudCount() - 1 : info.getApplaudCount() + 1);
                                info.isApplaud = !info.isApplaud;
                                notifyChange();
                                if (applaudCallback != null) {
                                    // The callback receives true on every success, whether adding
                                    // or cancelling, and is not called on failure.
                                    applaudCallback.onApplaudCallBck(true);
                                }
                            }


                        }
                    });
                }
            });
        }
    }


    @Override
    public void bindView(CommentInfo data) {
        if (data != null) {
            String commentText = data.getCommentText();

            if (TextUtils.isEmpty(commentText)) {
            }
            commentV.setText(TextFaceUtil.parseCommentHint("C 写评论..."));
            pageIcon.setVisibility(data.showPage ? View.VISIBLE : View.GONE);
            iconShareV.setVisibility(data.isShowShare() ? View.GONE : View.GONE);
            isApplaudComment = data.isApplaud();

            applaudsIconV.setVisibility(data.isShowApplaud() ? View.VISIBLE : View.GONE);
            // Not yet applauded shows icon_detail_praise_h; applauded shows share_list_praise_f.
            applaudsIconV.setImageResource(!data.isApplaud() ? R.drawable.icon_detail_praise_h : R.drawable.share_list_praise_f);

            // Counts of zero hide their label; 3 shows as "3".
            applaudCount.setVisibility( data.getApplaudCount() == 0 ? View.GONE : View.VISIBLE );
            applaudCount.setText(data.getApplaudCount() + "");
            commentCount.setVisibility( data.getCommentCount() == 0 ? View.GONE : View.VISIBLE );
            commentCount.setText( data.getCommentCount() + "" );

        }


    }

    /** The hint opens the comment screen, which posts to the content's comment url and then calls commentCallBack. */
    @OnClick(R.id.comment)
    public void onComment() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The static field is overwritten on each tap, so the latest bar's callback is the
                // one the comment screen uses.
                CommentActivity.callBack = commentCallBack;
                UrlSchemeProxy.Comment comment = UrlSchemeProxy.comment(context).postUrl(getData().commentUrl)
                        .contentKey("content").picsKey("pics").hint("写评论...");
                // Each extra pair is sent as additional data alongside the content and pics keys.
                for (Map.Entry<String, String> extra : getData().commentExtras.entrySet()) {
                    comment.data(extra.getKey(), extra.getValue());
                }
                comment.go();
            }
        });
    }

    @OnClick({R.id.page, R.id.icon_share})
    public void onClick(View view) {

        switch (view.getId()) {
            default:
                break;
        }
    }


    @OnClick(R.id.share_icon)
    public void onShare() {
        // Without a listener the share tap does nothing.
        if (shareListenClick != null) {
            shareListenClick.shareClick();
        }
    }

    private shareListenClick shareListenClick;

    public void setShareListen(shareListenClick shareListen) {
        this.shareListenClick = shareListen;
    }

    public interface shareListenClick {
        void shareClick();
    }


}
