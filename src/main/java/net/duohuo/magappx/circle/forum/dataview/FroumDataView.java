/*
 * Shows up to two forum threads side by side from a list of ForumDataItem. bindView fills slot 0
 * and slot 1 of each view array from the matching list entry. The click handlers read the same
 * list back and act on index 0 or 1. Applaud display and requests are shared with
 * FroumDataViewStyleFriend's static methods.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;

/**
 * Two forum threads side by side (a picture waterfall row): cover, picture count, author,
 * summary and applauds. The cover opens the thread, the avatar the author, the box applauds.
 */
public class FroumDataView extends DataView<List<ForumDataItem>> {

    View bigPicListTwoV;
    FrescoImageView[] picVs;
    TextView[] picNumberVs;
    FrescoImageView[] headVs;
    TextView[] userNameVs;
    ImageView[] applaudiconVs;
    TextView[] applaudsCountVs;
    TextView[] des;
    FrescoImageView[] headTag;
    ImageView[] iconPlays;

    public FroumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.forum_waterfall_item, null));
    }

    @Override
    public void bindView(List<ForumDataItem> items) {
        // INVISIBLE rather than GONE keeps the second column's space, so a lone thread keeps its
        // column width.
        bigPicListTwoV.setVisibility(items.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // Entries past the second are ignored. With one entry only slot 0 is rebound, and slot 1
        // stays hidden behind the invisible column.
        for (int i = 0; i < items.size() && i < 2; i++) {
            ForumDataItem item = items.get(i);
            List<ForumDataItem.PicsData> pics = item.getPics();
            int n = pics == null ? 0 : pics.size();
            // The cover is the first picture's tburl, or null when the thread has no pictures.
            picVs[i].loadView(n > 0 ? pics.get(0).getTburl() : null, R.color.image_def);
            iconPlays[i].setVisibility(n > 0 && !TextUtils.isEmpty(pics.get(0).getVideoUrl()) ? View.VISIBLE : View.GONE);
            // The count shows only for two or more pictures; for example, 3 pictures show "3图".
            picNumberVs[i].setVisibility(n > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(n + "图");
            headVs[i].loadView(item.getUser() == null ? null : item.getUser().getHead(), R.color.image_def, true);
            headTag[i].setVisibility(item.getUser() == null || TextUtils.isEmpty(item.getUser().getCertPicUrl()) ? View.GONE : View.VISIBLE);
            // The badge loads only when the previous line made it visible, which requires a user
            // with a certification picture URL.
            if (headTag[i].getVisibility() == View.VISIBLE) {
                headTag[i].loadView(item.getUser().getCertPicUrl(), R.color.image_def);
            }
            userNameVs[i].setText(item.getUserName());
            des[i].setText(item.getTitleSpannable());
            FroumDataViewStyleFriend.showApplaud(item, applaudiconVs[i], applaudsCountVs[i]);
        }
    }

    /**
     * Both columns record the browse by title and link before the link is opened.
     */
    void open(int i) {
        ForumDataItem item = getData().get(i);
        BrowseRecords.browseRecords(item.getTitle(), item.getLink());
        UrlScheme.toUrl(context, item.getLink());
    }

    void itemClick() {
        open(0);
    }

    void itemTwoClick() {
        open(1);
    }

    void headClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(0).getUser().getId()).go();
    }

    void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(getData().get(1).getUser().getId()).go();
    }

    void applaudboxClick() {
        FroumDataViewStyleFriend.applaud(context, getData().get(0), applaudiconVs[0], applaudsCountVs[0]);
    }

    void applaudboxTwoClick() {
        FroumDataViewStyleFriend.applaud(context, getData().get(1), applaudiconVs[1], applaudsCountVs[1]);
    }
}
