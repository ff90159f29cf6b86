/*
 * Collects a screen's share options into a bottom action sheet. The setters only record flags, a
 * url and callbacks; show reads them when it runs, so each setter must be called before show to
 * take effect. show builds two parallel lists, labels and Runnables, in a fixed order: chat,
 * system share, copy link, share card, refresh and report, manage. The sheet's tapped index then
 * picks the Runnable at the same position. The actions use the activity given to the constructor,
 * while the sheet itself opens on the activity passed to show.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.view.ActionSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * The share sheet: share into a chat (the chat list, GroupListActivity, gets the Share), share
 * through the system's share screen, copy the link, and the extra actions a screen adds
 * (refresh, report, manage, share card).
 */
public class SharePopWindow {

    public interface CallBack {
        /**
         * Receives "SYSTEM" from the system-share item as soon as the chooser is launched, with no
         * result from the app the user picks.
         */
        void onShareSuccess(String share_media);

        /**
         * onRefresh and onReport appear as items only when setClockinStyle was called and a
         * CallBack is set.
         */
        void onRefresh();

        void onReport();

        /**
         * Offered only when shareCard is true and a CallBack is set; without a CallBack the card
         * item is left out even if shareCard is true.
         */
        void onCard();
    }

    /**
     * Its single item appears whenever this callback is set, whether or not there is a Share or a
     * CallBack.
     */
    public interface ManageCallBack {
        void onManage();
    }

    final Activity activity;

    Share share;

    /**
     * When non-null, this is written into share.toChatUrl just before the share is serialized for
     * the chat list; null keeps the Share's own value.
     */
    String chatShareUrl;

    boolean shareCard;

    /**
     * Defaults to true, so the copy-link item shows unless hideCopyLink is called; it is still
     * left out when share is null.
     */
    boolean copyLink = true;

    boolean clockinStyle;

    String title;

    CallBack callBack;

    ManageCallBack manageCallBack;

    /**
     * Passes false for shareCard, so the card item can never show, since only the two-argument
     * constructor sets shareCard to true.
     */
    public SharePopWindow(Activity activity) {
        this(activity, false);
    }

    /** shareCard: whether the sheet offers a share card. */
    public SharePopWindow(Activity activity, boolean shareCard) {
        this.activity = activity;
        this.shareCard = shareCard;
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void hideShareCard() {
        shareCard = false;
    }

    public void setChatShareUrl(String url) {
        chatShareUrl = url;
    }

    /** The clock-in screen's sheet: its own actions (refresh, report, manage) besides sharing. */
    public void setClockinStyle() {
        clockinStyle = true;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setManageCallBack(ManageCallBack manageCallBack) {
        this.manageCallBack = manageCallBack;
    }

    public void hideCopyLink() {
        copyLink = false;
    }

    public void showTitle() {
        if (title == null) {
            title = "";
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show(Activity activity) {
        // Each label is added together with its Runnable, so both lists keep the same length and
        // order; the click index from the sheet is used directly on actions.
        final List<String> names = new ArrayList<>();
        final List<Runnable> actions = new ArrayList<>();
        // Without a Share there are no chat, system-share or copy-link items, but the remaining
        // items can still fill the sheet.
        if (share != null) {
            names.add("分享到聊天");
            actions.add(new Runnable() {
                public void run() {
                    if (chatShareUrl != null) {
                        // This writes into the caller's Share object, so the override stays on it
                        // after the sheet closes.
                        share.toChatUrl = chatShareUrl;
                    }
                    UrlSchemeProxy.GrouplistActivity chat = UrlSchemeProxy.grouplistActivity(SharePopWindow.this.activity);
                    // The Share is serialized with fastjson after the override, so the chat list
                    // receives toChatUrl inside the JSON under "shareInfo".
                    chat.data("shareInfo", JSON.toJSONString(share));
                    chat.go();
                }
            });
            names.add("更多分享");
            actions.add(new Runnable() {
                public void run() {
                    Intent it = new Intent(Intent.ACTION_SEND);
                    it.setType("text/plain");
                    it.putExtra(Intent.EXTRA_SUBJECT, share.title);
                    // The body joins title and url with one space, e.g. title "News" and url "u"
                    // give "News u".
                    it.putExtra(Intent.EXTRA_TEXT, share.title + " " + share.url);
                    SharePopWindow.this.activity.startActivity(Intent.createChooser(it, "分享"));
                    if (callBack != null) {
                        callBack.onShareSuccess("SYSTEM");
                    }
                }
            });
            if (copyLink) {
                names.add("复制链接");
                actions.add(new Runnable() {
                    public void run() {
                        ClipboardManager cm = (ClipboardManager) SharePopWindow.this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setText(share.url);
                        Ioc.get(IDialog.class).showToastShort(SharePopWindow.this.activity, "复制成功");
                    }
                });
            }
        }
        // Example: a share is set, copyLink is false, shareCard is true and a CallBack is set; the
        // labels are then chat, system share and card at indices 0, 1 and 2, and tapping index 2
        // runs callBack.onCard.
        if (shareCard && callBack != null) {
            names.add("分享卡片");
            actions.add(new Runnable() {
                public void run() {
                    callBack.onCard();
                }
            });
        }
        // Refresh and report are added as a pair, and both need the clock-in flag and a CallBack.
        if (clockinStyle && callBack != null) {
            names.add("刷新");
            actions.add(new Runnable() {
                public void run() {
                    callBack.onRefresh();
                }
            });
            names.add("举报");
            actions.add(new Runnable() {
                public void run() {
                    callBack.onReport();
                }
            });
        }
        if (manageCallBack != null) {
            names.add("管理");
            actions.add(new Runnable() {
                public void run() {
                    manageCallBack.onManage();
                }
            });
        }
        // If no condition added anything, the sheet is still created and shown with an empty item
        // array.
        ActionSheet sheet = new ActionSheet(activity);
        sheet.setItems(names.toArray(new String[0]));
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer item) {
                // item is the tapped position in names, which matches the index of its Runnable in
                // actions.
                actions.get(item).run();
            }
        });
        sheet.show(activity);
    }
}
