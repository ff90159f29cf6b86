/*
 * Renders one friend-application row and lets the user accept or delete it. bindView fills in the
 * avatar, the optional certification tag and medal, the name and the message. It then shows either
 * the accept button or the "agreed" label, based on the bean's status, and attaches click handlers
 * that post the application id to the server. A successful accept or delete fires
 * "agreeOrdelApply" on the shared EventBus. Accept also sets the bean's status to 1, so a rebind
 * keeps the agreed state. Tapping the avatar opens the applicant's home page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class ChatApplicationDataView extends DataView<ChatApplicationBean> {
    @BindView(R.id.iv_avatar)
    FrescoImageView ivAvatar;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_agree)
    Button tvAgree;
    @BindView(R.id.tv_agreed)
    TextView tvAgreed;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.re_avatar)
    RelativeLayout reAvatar;
    @BindView(R.id.re_parent)
    RelativeLayout reParent;

    /**
     * The layout is inflated without a parent and passed to setView; this has to happen before
     * bindView reads any bound field.
     */
    public ChatApplicationDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.chatapplication_item, null);
        setView(view);

    }

    @Override
    public void bindView(final ChatApplicationBean chatApplicationBean) {
        ivAvatar.loadView(chatApplicationBean.getHead(), R.drawable.default_avatar, true);
        // A null or empty certification URL hides the tag, so a recycled row never keeps the
        // previous applicant's badge.
        if (TextUtils.isEmpty(chatApplicationBean.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(chatApplicationBean.getCertPicUrl(),R.color.image_def);
        }
        if (!TextUtils.isEmpty(chatApplicationBean.getMedalPicUrl())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, chatApplicationBean.getMedalPicUrl());
        } else {
            medalV.setVisibility(View.GONE);
        }
        tvName.setText(chatApplicationBean.getName());

        tvContent.setText(chatApplicationBean.getApply_message());
        // status 0: the application is still pending
        int status = chatApplicationBean.getStatus();
        // Only 0 shows the button; any other status, not just 1, shows the agreed label.
        if (status == 0){
            tvAgree.setVisibility(View.VISIBLE);
            tvAgreed.setVisibility(View.GONE);
        }else {
            tvAgree.setVisibility(View.GONE);
            tvAgreed.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind and capture this bean, so a recycled row always
        // acts on the item bound to it most recently.
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Net net = Net.url("http://app.example/mag/user/v1/UserRelation/applyAgree");
                net.param("id",chatApplicationBean.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()){
                            // Writing the status back into the bean makes a later rebind of this
                            // row show the agreed label instead of the button.
                            chatApplicationBean.setStatus(1);
                            tvAgree.setVisibility(View.GONE);
                            tvAgreed.setVisibility(View.VISIBLE);
                            Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                        }else {
                            // On failure the button stays visible so the user can try again.
                            tvAgree.setVisibility(View.VISIBLE);
                            tvAgreed.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net net = Net.url("http://app.example/mag/user/v1/UserRelation/delFriendApply");
                net.param("id", chatApplicationBean.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()){
                            Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
                        }
                        // notifyChange runs whether or not the delete succeeded; only the event
                        // depends on success.
                        notifyChange();
                    }
                });
            }
        });
        reAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation uses getFriend_id, not the getId value that the accept and delete
                // requests send.
                UrlSchemeProxy.userHome(context).userId(chatApplicationBean.getFriend_id()).go();
            }
        });
    }

}
