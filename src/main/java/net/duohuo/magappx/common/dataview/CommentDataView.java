/*
 * Renders one comment row and handles the row's actions. bindView fills the avatar, name,
 * pictures, applaud state, reply line and text, and it installs touch handling on the text. A
 * touch listener records the last touch point, and the long-press listener uses that point to
 * place a copy popup. Taps on the row or the reply box open CommentPopWindow through toComment,
 * which first sets the window's static commentCallBack to post the new comment and append it to
 * the adapter. The applaud button and the "more" action sheet (manage, comment, report, delete)
 * both run only inside UserApi.afterLogin callbacks.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.view.CoupPopWin;
import net.duohuo.magappx.common.activity.CommentPopWindow;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class CommentDataView extends DataView<Comment> {

    /**
     * Key that onZan passes to get(...) to fetch the CommentInfo holding the applaud add and
     * cancel URLs.
     */
    public static final String commenttag = "commenttag";
    /**
     * Each of this and the other sub-views is built in the constructor around a child of the
     * inflated layout, and each is fed in bindView.
     */
    HeadDataView headDataView;
    @BindView(R.id.reply_info)
    TextView replyInfoV;
    @BindView(R.id.content)
    TextView contentV;
    @BindView(R.id.reply_content)
    TextView replyContentV;
    @BindView(R.id.reply_box)
    LinearLayout replyBoxV;
    UserNameDataView nameDataView;

    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.applauds_icon)
    ImageView applaudsIconV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    /**
     * Colour for the applaud count when the comment is applauded; grey is used otherwise.
     */
    @BindColor(R.color.link)
    int link;
    @BindColor(R.color.grey_light)
    int grey;

    @BindView(R.id.item_view)
    @ClickAlpha
    View itemV;


    PicBoxDataView picBoxDataView;
    @BindView(R.id.more)
    ImageView moreV;

    Context mContext;
    /**
     * Opens a CoupPopWin at the last touch point (x, y), which the touch listener set in bindView
     * records. The popup's callback copies the trimmed text to the clipboard and shows a toast.
     * Returning false reports the long press as not handled.
     */
    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // The text is read when the long press happens, so the copy matches what was on screen
            // at that moment.
            final String contentText = contentV.getText().toString();

            final CoupPopWin win = new CoupPopWin(mContext, x, y);
            win.setOnClickCallback(new CoupPopWin.OnClickCallback() {
                @Override
                public void onClic() {
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(contentText.trim());
                    cmb.getText();
                    showToast("复制成功");
                    win.dismiss();
                }
            });
            win.show(v);
            return false;
        }
    };
    /**
     * Last touch position inside contentV, in view coordinates. The touch listener in bindView
     * writes it and the long-press popup reads it.
     */
    int x;
    int y;

    /**
     * Inflates data_view_comment and wraps its head, name and picture boxes in their own data
     * views. The picture box width is the display width minus 110 dp converted to pixels.
     */
    public CommentDataView(Context context) {
        super(context);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.data_view_comment, null);
        setView(view);
        headDataView = new HeadDataView(context, view.findViewById(R.id.head_box));
        nameDataView = new UserNameDataView(context, view.findViewById(R.id.name_box));
        picBoxDataView = new PicBoxDataView(context, view.findViewById(R.id.pic_box));
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 110));
        // Kept for the isManage checks in the "more" action sheet.
        preference = Ioc.get(UserPreference.class);
    }

    @Override
    public void bindView(Comment comment) {
        if (comment != null) {
            // The house flag is only recomputed when the row is attached to an adapter. It is true
            // when the cached "ISHOUSE" int equals the author's id and false otherwise,
            // overwriting any earlier value.
            if (getAdapter() != null&&comment.getUser()!=null) {
                boolean isHouse= CacheUtils.getInt(context,"ISHOUSE")==comment.getUser().getId();
                  comment.getUser().setHouser(isHouse);
            }
            headDataView.setData(comment.getUser());
            nameDataView.setData(comment.getUser());
            picBoxDataView.setData(comment.getPic_arr());

            // Shows the number when it is positive and the label 赞 otherwise. For example, 0 shows
            // 赞 and 3 shows "3".
            applaudsCountV.setText(comment.getApplaudCount() > 0 ? comment.getApplaudCount() + "" : "赞");
            applaudsIconV.setImageResource(comment.isApplaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
            applaudsCountV.setTextColor(comment.isApplaud() ? link : grey);

            // The reply line is still built below even when the box is hidden.
            replyBoxV.setVisibility(TextUtils.isEmpty(comment.getReplyInfo()) ? View.GONE : View.VISIBLE);

            replyInfoV.setText(TextFaceUtil.parseFaceLink(comment.getReplyInfo() + "：" + comment.getReplyContent(), false));

            contentV.setVisibility(TextUtils.isEmpty(comment.getContent()) ? View.GONE : View.VISIBLE);
            contentV.setText(TextFaceUtil.parseFaceLink(comment.getContent(), true));

            // LinkMovementMethod makes the parsed link spans respond to taps.
            contentV.setMovementMethod(LinkMovementMethod.getInstance());
            contentV.setOnTouchListener(new LinkMovementMethodOverride());
            // A view keeps only one touch listener. When the content is non-empty, the coordinate
            // recorder below replaces the LinkMovementMethodOverride set just above.
            if (!TextUtils.isEmpty(contentV.getText().toString())) {
                contentV.setOnLongClickListener(onLongClickListener);
                contentV.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false lets the event go on to the text view's own handling
                        // (movement method, long press) after the point is recorded.
                        x = (int) event.getX();
                        y = (int) event.getY();
                        return false;
                    }
                });
            }
            timeV.setText(comment.getCreateTimeStr());


        }
    }

    // Consumes touches that land on a clickable span so only the link reacts.
    public class LinkMovementMethodOverride implements View.OnTouchListener {
        /**
         * Maps the touch to a character offset. It subtracts the total left and top padding, adds
         * the scroll offset, finds the line at y and then the offset at x on that line. For
         * example, a touch at x = 50 with 10 px left padding and no scroll is looked up at layout
         * x = 40. Over a ClickableSpan, ACTION_DOWN returns true to claim the gesture and
         * ACTION_UP fires the first span. Other actions, touches off a link, and text that is not
         * Spanned return false.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            CharSequence text = widget.getText();
            if (text instanceof Spanned) {
                Spanned buffer = (Spanned) text;

                int action = event.getAction();

                if (action == MotionEvent.ACTION_UP ||
                        action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();

                    x -= widget.getTotalPaddingLeft();
                    y -= widget.getTotalPaddingTop();

                    x += widget.getScrollX();
                    y += widget.getScrollY();

                    Layout layout = widget.getLayout();
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);

                    // A zero-length range returns every ClickableSpan that covers the touched
                    // offset, so link[0] is the first of them.
                    ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                    if (link.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            link[0].onClick(widget);
                        }
                        return true;
                    }
                }
            }

            return false;
        }
    }
    UserPreference preference;

    /**
     * Both the whole row and its reply box open the comment window for this row's comment once a
     * login is in place.
     */
    @OnClick(value = {R.id.item_view, R.id.reply_box})
    public void itemClick(View view) {

        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                toComment(getData());
            }
        });


    }

    /**
     * Posts to the add URL when not yet applauded and to the cancel URL when applauded. The server
     * result is ignored; the count and flag are flipped locally at once and the row is redrawn
     * with notifyChange. For example, with 5 applauds and none from the user, the add URL is
     * posted and the row shows 6 applauds, highlighted.
     */
    @OnClick(value = {R.id.applauds_icon, R.id.applauds_count})
    public void onZan() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                CommentInfo info = get(CommentDataView.commenttag);
                // The URL is chosen before the flip below, so it reflects the state before the
                // tap.
                Net net = Net.url(!getData().isApplaud ? info.getCommentApplaudAddUrl() : info.getCommentApplaudCancelUrl());
                net.param("content_id", getData().getContentId());
                net.param("comment_id", getData().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {


                    }
                });
                if (getData().isApplaud) {
                    getData().setApplaudCount(getData().getApplaudCount() - 1);
                } else {
                    getData().setApplaudCount(getData().getApplaudCount() + 1);
                }
                getData().isApplaud = !getData().isApplaud;
                notifyChange();
            }
        });
    }

    /**
     * Whether the logged-in user wrote this comment. It is recomputed on every tap of "more" and
     * decides whether "删除" (delete) is offered.
     */
    private boolean isSelf;
    @OnClick(value = {R.id.more})
    public void onClick(View view) {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final Comment comment = getData();
                if (comment != null&&comment.getUser()!=null) {
                    ActionSheet actionSheet = new ActionSheet(context);
                    int userId = Ioc.get(UserPreference.class).getUserId();
                    isSelf = userId == comment.getUser().getId();
                    // Menu items are only set inside these two detail activities. "管理" (manage) is
                    // listed first when preference.isManage is true.
                    if (context instanceof ShowDetailActivity||context instanceof ClockInContentDetailActivity) {
                        if (isSelf) {
                            if(preference.isManage){
                                actionSheet.setItems("管理","评论", "举报", "删除");
                            }else {
                                actionSheet.setItems("评论", "举报", "删除");
                            }

                        } else {
                            if(preference.isManage){
                                actionSheet.setItems("管理","评论", "举报");
                            }else {
                                actionSheet.setItems("评论", "举报");
                            }
                        }
                    }

                    actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                        @Override
                        public void onAction(Integer item) {
                            // With the manage entry shown first, every other index shifts by one.
                            int manageOffset;
                            if(preference.isManage){
                                manageOffset=1;
                            }else {
                                manageOffset=0;
                            }
                          // Subtracting the offset maps both layouts onto one index scheme: below
                          // 0 is manage, 0 comment, 1 report, and 2 or more delete. For example,
                          // with manage shown, item 3 gives 2, which opens the delete
                          // confirmation.
                          if(item-manageOffset<0){
                              ManageComp.manageComment(context,getData().getContentId(),getData().getId()+"");
                          }else if(item-manageOffset== 0){
                                toComment(comment);
                            } else if(item-manageOffset== 1){
                                // Show detail pages report through reportWshareComment; every
                                // other context uses the clock-in report call.
                                if (context instanceof ShowDetailActivity) {
                                    ReportComp reportComp = new ReportComp(context, comment.getUser().getId() + "");
                                    reportComp.reportWshareComment(comment.getContentId(), comment.getId() + "");
                                } else {
                                    ReportComp reportComp = new ReportComp(context, comment.getUser().getId() + "");
                                    reportComp.reportClokinComment(comment.getContentId(), comment.getId() + "");
                                }
                            } else {
                                Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？",
                                        new DialogCallBack() {
                                            @Override
                                            public void onClick(int what) {
                                                // Only the positive button deletes; any other button
                                                // closes the dialog without a request.
                                                if (what == Dialog.BUTTON_POSITIVE) {
                                                    toDeleteComment(comment);
                                                }
                                            }
                                        }).show();
                            }
                        }
                    });
                    actionSheet.show((Activity) context);
                }
            }
        });
    }

    /**
     * The endpoint depends on the hosting activity. In any other context it returns without
     * sending a request. On success the list is refreshed through toRefresh.
     */
    private void toDeleteComment(final Comment comment) {
        Net net;
        if (context instanceof ShowDetailActivity) {
            net = Net.url("http://forum.example/mag/circle/v1/Show/commentDelete");
        } else if(context instanceof ClockInContentDetailActivity){
            net = Net.url("http://forum.example/mag/circle/v1/PunchCard/commentDelete");
        }else {
            return;
        }
        net.param("content_id", comment.getContentId());
        net.param("comment_id", comment.getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    toRefresh(result);
                }
            }
        });
    }


    /**
     * Only acts when the adapter exists; the cast requires it to be a DataPageAdapter. It marks
     * the adapter with "isDelete" = "1", hides its progress indicator and reloads the list. The
     * result argument is not read.
     */
    private void toRefresh(Result result) {
        DataPageAdapter adapter = (DataPageAdapter) getAdapter();
        if (adapter != null) {
            adapter.set("isDelete","1");
            adapter.hideProgress();
            adapter.refresh();
        }
    }

    /**
     * Builds the intent, installs the callback on CommentPopWindow's static commentCallBack field,
     * then starts the window from Ioc.getCurrentActivity(). Because the callback is static, the
     * most recent toComment call decides where the next submitted comment is posted. The
     * "picupload" extra is only added inside ShowDetailActivity.
     */
    public void toComment(final Comment comment) {
        final Intent it = new Intent(Ioc.getCurrentActivity(), CommentPopWindow.class);
        if (context instanceof ShowDetailActivity) {
            it.putExtra("picupload", "open");
        }
        String hint = "";
        // The hint is "评论" on one's own comment and "@name" on someone else's; it stays empty when
        // the author has no name or no user.
        if (comment.getUser() != null && !TextUtils.isEmpty(comment.getUser().getName())) {
            // This check compares the current user with getData()'s author, not the comment
            // argument's author.
            if (Ioc.get(UserPreference.class).getUserId() == getData().getUser().getId()) {
                hint = "评论";
            } else {
                hint = "@" + comment.getUser().getName();
            }
        } else {
            hint = "";
        }
        it.putExtra("hint", hint);
        // Answering one's own comment posts a top-level comment with no comment_id. Answering
        // someone else's, or one with no user, sends comment_id so the post becomes a reply to it.
        if (getData().getUser() != null && Ioc.get(UserPreference.class).getUserId() == getData().getUser().getId()) {
            // The callback must be stored before startActivity below, so the window finds it when
            // the user submits.
            CommentPopWindow.commentCallBack = (new CommentPopWindow.CommentCallBack() {
                @Override
                public void onCommentSuccess(String content, String pics, String userIds) {
                    UserPreference userPreference = Ioc.get(UserPreference.class);
                    Net net;
                    if (context instanceof ShowDetailActivity) {
                        net = Net.url("http://forum.example/mag/circle/v1/show/contentAddComment");
                    } else if (context instanceof ClockInContentDetailActivity) {
                        net = Net.url("http://forum.example/mag/circle/v1/PunchCard/contentAddComment");
                    } else {
                        // Outside the two detail activities the submission is dropped without a
                        // request.
                        return;
                    }

                    net.param("content", content);
                    // No comment_id is sent here.
                    net.param("content_id", comment.getContentId());
                    net.param("pics",pics);
                    if(!TextUtils.isEmpty(userIds)){
                        net.param("users", userIds);
                    }
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                // After a successful post, the value under commentKey is cleared
                                // and commentAtUsers is reset to an empty JSON array.
                                CacheUtils.putString(context, CacheUtils.commentKey, "");
                                CacheUtils.putString(context, CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                // The server's "comment" JSON becomes the new row, appended to the
                                // end of the adapter.
                                Comment comment = SafeJsonUtil.parseBean(result.json().getString("comment"), Comment.class);
                                if (getAdapter() != null) {
                                    getAdapter().add(comment);
                                    getAdapter().notifyDataSetChanged();
                                    final ListView listView = (ListView) getAdapter().get("listView");
                                    if (listView!= null) {
                                        // The 100 ms delay lets the list lay out the appended row
                                        // before scrolling to the last row.
                                        listView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                listView.smoothScrollToPosition(listView.getCount() - 1);
                                            }
                                        }, 100);
                                    }
                                }
                            }

                        }

                    });
                }
            });

        } else {
            // Same request as the branch above, except comment_id is added so the server receives
            // the target comment.
            CommentPopWindow.commentCallBack = (new CommentPopWindow.CommentCallBack() {
                @Override
                public void onCommentSuccess(String content, String pics,String userIds) {
                    UserPreference preference = Ioc.get(UserPreference.class);
                    Net net;
                    if (context instanceof ShowDetailActivity) {
                        net = Net.url("http://forum.example/mag/circle/v1/show/contentAddComment");
                    } else if (context instanceof ClockInContentDetailActivity) {
                        net = Net.url("http://forum.example/mag/circle/v1/PunchCard/contentAddComment");
                    } else {
                        return;
                    }
                    net.param("content", content);
                    net.param("content_id", comment.getContentId());
                    net.param("comment_id", comment.getId());
                    if(!TextUtils.isEmpty(userIds)){
                        net.param("users",userIds);
                    }
                    net.param("pics",pics);
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                CacheUtils.putString(context, CacheUtils.commentKey, "");
                                CacheUtils.putString(context, CacheUtils.commentAtUsers, new JSONArray().toJSONString());
                                Comment comment = SafeJsonUtil.parseBean(result.json().getString("comment"), Comment.class);
                                if (getAdapter() != null) {
                                    getAdapter().add(comment);
                                    getAdapter().notifyDataSetChanged();
                                    // The adapter's "listView" entry may be absent, in which case
                                    // the new row is added without scrolling.
                                    final ListView listView = (ListView) getAdapter().get("listView");
                                    if (listView!= null) {
                                        listView.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                listView.smoothScrollToPosition(listView.getCount() - 1);
                                            }
                                        }, 100);
                                    }
                                }
                            }
                        }
                    });
                }
            });

        }

        Ioc.getCurrentActivity().startActivity(it);
        // overridePendingTransition takes effect only when called right after startActivity,
        // giving a fade in and out instead of the default transition.
        Ioc.getCurrentActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * Short toast through the IDialog service, used after copying text.
     */
    private void showToast(String message) {
        Ioc.get(IDialog.class).showToastShort(context, message);
    }


}
