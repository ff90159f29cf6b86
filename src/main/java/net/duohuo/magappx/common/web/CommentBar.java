/*
 * Drives the bottom comment bar of a web page, relaying taps to the page script through
 * activity.webobj.jsCallBack. The page drives counts, like state and paging through the public
 * setters. The comment and like actions first go through UserApi.afterLogin. Posting opens
 * CommentPostWindow with a static callback that sends the escaped text, pictures and mentioned
 * users back under "commentBar". Sharing reads shareData from the page config, and page selection
 * opens CommentSelectWindow and echoes the chosen page. applaudCount and isApplaud are seeded by
 * zanNumber and applaud, then toggled locally on each like tap.
 */
package net.duohuo.magappx.common.web;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.circle.forum.CommentPostWindow;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.CommentSelectWindow;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class CommentBar {

    @BindView(R.id.comment)
    TextView comment;

    @BindView(R.id.page)
    TextView page;
    @BindView(R.id.page_icon)
    ImageView pageIcon;

    @BindView(R.id.applauds_icon)
    ImageView applaudsIcon;

    @BindView(R.id.share_icon)
    ImageView iconShare;

    @BindView(R.id.comment_bar)
    LinearLayout commentBar;
    @BindView(R.id.comment_number)
    TextView commentNumberV;
    @BindView(R.id.zan_number)
    TextView zanNumberV;



    /**
     * Paging starts at 1/1 until totalPage and currentPage are called.
     */
    int totalPage = 1;
    int currentPage = 1;
    BaseWebActivity activity;
    String hint;

    public CommentBar(final BaseWebActivity activity, View view) {
        // Binding must run first because bottomHint writes into the comment view.
        ButterKnife.bind(this,view);
        this.activity = activity;
        bottomHint("C 写评论...");
    }


    @OnClick(R.id.comment)
    public void onComment (){

        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The static callback is reassigned on every tap before the window starts, so the
                // result of the new post reaches this bar's web page.
                CommentPostWindow.callBack = new CommentPostWindow.CommentCallBack() {
                    @Override
                    public void onCommentSuccess(String content, String pics,String atUserIdsStr) {
                        JSONObject jo = new JSONObject();
                        // Content is escaped by string2Json before being stored; pics and users
                        // are added only when non-empty.
                        jo.put("content", string2Json(content));
                        if(!TextUtils.isEmpty(pics)){
                            jo.put("pics", pics);
                        }
                        if(!TextUtils.isEmpty(atUserIdsStr)){
                            jo.put("users", atUserIdsStr);
                        }
                        activity.webobj.jsCallBack("commentBar",jo);
                    }
                };
                Intent it = new Intent(activity, CommentPostWindow.class);
                // hint is whatever hint() last stored and is null if it was never called.
                it.putExtra("hint", hint);
                activity.startActivity(it);
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    /**
     * Escapes quote, backslash, slash and the control characters b, f, n, r, t as JSON
     * two-character sequences, copying every other character unchanged; e.g. a"b followed by a
     * newline becomes a\"b\n. A null input throws at s.length().
     */
    public String string2Json(String s) {
        int i = 0;

        StringBuffer sb = new StringBuffer ();
        for (i=0; i<s.length(); i++)
        {
            char c = s.charAt (i);
            switch (c)
            {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;

                case '/':
                    sb.append("\\/");
                    break;

                case '\b':
                    sb.append("\\b");
                    break;

                case '\f':
                    sb.append("\\f");
                    break;

                case '\n':
                    sb.append("\\n");
                    break;

                case '\r':
                    sb.append("\\r");
                    break;

                case '\t':
                    sb.append("\\t");
                    break;

                default:
                    sb.append(c);
                    break;
            }}
        return sb.toString();
    }

    @OnClick(R.id.applauds_icon)
    public void onApplauds (){
        UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                int userId = Ioc.get(UserPreference.class).getUserId();
                // isFastDoubleClick guards against a rapid repeat tap sending two applaud
                // callbacks.
                if(!OnClickUtil.isFastDoubleClick()){
                    // The page is notified before the local check, so it hears every accepted tap
                    // even when the counter below is left alone.
                    activity.webobj.jsCallBack("applaud", null);
                    // The icon and count are not toggled when zanNumber has never seeded
                    // applaudCount, or when the logged-in user id equals the config's "userid".
                    if(applaudCount == null || userId == activity.webobj.getConfigJo().getInteger("userid")){
                        return;
                    }
                    // Example: applaudCount 5 with isApplaud false sets share_list_praise_f, shows
                    // "6", then flips isApplaud to true; a second tap shows "5" again.
                    applaudsIcon.setImageResource(!isApplaud ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
                    //评论区域赞跟随状态
                    zanNumberV.setText(isApplaud ? (applaudCount - 1) + "" : (applaudCount + 1) + "");
                    // A resulting count of 0 hides the number.
                    zanNumberV.setVisibility("0".equals(zanNumberV.getText()) ? View.GONE : View.VISIBLE);
                    isApplaud = !isApplaud;
                    // The count is re-read from the label so the next toggle starts from the value
                    // just shown.
                    applaudCount = Integer.valueOf(zanNumberV.getText() + "");
                }
            }
        });
    }

    @OnClick(R.id.icon_share)
    public void share (){
        activity.webobj.share("ALL");
    }
    @OnClick(R.id.share_icon)
    public void onShare (){
        JSONObject jo = activity.webobj.getConfigJo();
        // When the page config or its shareData is not loaded yet, only a loading toast is shown.
        if(jo == null){
            activity.showToast("数据加载中，请稍后再试...");
        } else {
            JSONObject shareData =  jo.getJSONObject("shareData");
            if(shareData == null){
                activity.showToast("数据加载中，请稍后再试...");
            }else {
                Share share = new Share();
                SharePopWindow window = new SharePopWindow(activity,true);
                share.platforms = "ALL";
                share.pic = shareData.getString("picurl");
                share.type = 0;
                share.url = shareData.getString("linkurl");
                share.description = shareData.getString("des");
                share.title = shareData.getString("title");
                // The chat share uses the same link URL as the normal share.
                share.shareType = share.shareChat;
                share.typeText = "";
                share.toChatUrl = shareData.getString("linkurl");
                window.setShare(share);
                window.hideShareCard();
                // The cast succeeds only for CommonWebActivity; for other activities the exception
                // is swallowed and no chat share URL is set.
                try {
                    window.setChatShareUrl(((CommonWebActivity)activity).url);
                } catch (Exception e) {
                }
                window.show(activity);
            }
        }

    }
    Integer applaudCount;
    boolean isApplaud;
    //跳转评论区
    @OnClick(R.id.comment_view)
    public void commentClick(){
        // A null replyCount does nothing; 0 opens the comment composer through onComment; any
        // other value asks the page to show its comment area.
        if(replyCount!=null){
            if(replyCount == 0){
                onComment();
            } else {
                activity.webobj.jsCallBack("onCommentShow",null);
            }
        }
    }

    @OnClick({R.id.page,R.id.page_icon})
    public void selectPage(){
        // The window gets the current and total page; on selection the label updates first, then
        // the page number is sent as a string under "pageSelect".
        CommentSelectWindow selectWindow = new CommentSelectWindow(activity,currentPage,totalPage,new CommentSelectWindow.OnSelectCallback(){
            @Override
            public void select(int page) {
                currentPage(page);
                JSONObject jo = new JSONObject();
                jo.put("page",""+page);
                activity.webobj.jsCallBack("pageSelect",jo.toJSONString());
            }
        });
        selectWindow.show(activity);
    }

    /**
     * show is unboxed, so it must be non-null.
     */
    public void showPage(Boolean show){
        page.setVisibility(show ? View.VISIBLE : View.GONE);
        pageIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showApplaud(Boolean show){
    }

    public void showShare(Boolean show){
    }

    public void hint(String hint){
        this.hint = hint;
    }
    public void bottomHint(String bottomHint){
        comment.setText(TextFaceUtil.parseCommentHint(bottomHint));
    }

    public void currentPage(int page){
        currentPage = page;
        bindPage();
    }

    public void totalPage(int page){
        totalPage = page;
        bindPage();
    }

    public void bindPage(){
        // Renders the label as current/total, e.g. "2/5".
        page.setText(currentPage+"/"+totalPage);
    }

    public void applaud(Boolean applaud){
        // A null value hides the like icon and leaves isApplaud unchanged.
        boolean isNull = (applaud == null);
        applaudsIcon.setVisibility(isNull ? View.GONE : View.VISIBLE);
        if(!isNull){
            isApplaud = applaud;
            applaudsIcon.setImageResource(applaud ? R.drawable.share_list_praise_f : R.drawable.icon_detail_praise_h);
        }
    }

    //评论数
    private Integer replyCount;
    /**
     * replyCount must be non-null here because comparing it with 0 unboxes it, though commentClick
     * treats null as unset.
     */
    public void replyCount(Integer replyCount){
        this.replyCount = replyCount;
        commentNumberV.setVisibility(replyCount == 0 ? View.GONE : View.VISIBLE);
        commentNumberV.setText(replyCount+"");
    }
    //点赞数
    public void zanNumber(Integer zanNum){
        // A null count is treated as 0, which hides the number; the value also seeds applaudCount
        // so onApplauds can toggle it.
        if(zanNum == null)zanNum = 0;
        zanNumberV.setVisibility(zanNum == 0 ? View.GONE : View.VISIBLE);
        applaudCount = zanNum;
        zanNumberV.setText(zanNum+"");
    }
}
