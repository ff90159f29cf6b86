/*
 * Reports content of a user. Each public method fixes a report type and calls report, which shows
 * a sheet of reasons. Once one is tapped, it posts the type, ids, the reported user and the reason
 * text, and shows the server's answer as a toast. The context must be an Activity, because the
 * sheet is shown through a cast.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.Context;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.ActionSheet;

/**
 * Reports content of a user: the reason is picked from a sheet and sent to the server.
 */
public class ReportComp {

    /**
     * The sheet lists these in this order, and the tapped index picks the reason text back out of
     * this array, so the two must stay in step.
     */
    static final String[] REASONS = {"广告", "色情", "辱骂", "其他"};

    final Context context;

    final String userId;

    public ReportComp(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    /** A comment on a dynamic post. */
    public void reportWshareComment(String contentId, String commentId) {
        report("show_comment", contentId, commentId);
    }

    /** A comment on a clock-in post. */
    public void reportClokinComment(String contentId, String commentId) {
        report("punchcard_comment", contentId, commentId);
    }

    /** A clock-in post. */
    public void Clokin(String contentId) {
        // A report on the post itself has no comment, so an empty comment_id is sent.
        report("punchcard", contentId, "");
    }

    void report(final String type, final String contentId, final String commentId) {
        ActionSheet sheet = new ActionSheet(context);
        sheet.setItems(REASONS);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                Net net = Net.url(API.Common.report);
                net.param("type", type);
                net.param("content_id", contentId);
                net.param("comment_id", commentId);
                net.param("report_user_id", userId);
                // Example: tapping the third item (index 2) sends "辱骂".
                net.param("reason", REASONS[item]);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // Success shows a fixed text; failure shows the server's message.
                        Ioc.get(IDialog.class).showToastShort(context, result.success() ? "举报成功" : result.msg());
                    }
                });
            }
        });
        // The cast throws ClassCastException if the context is not an Activity.
        sheet.show((Activity) context);
    }
}
