/*
 * A ListView with a fixed footer row that loads the next page of its DataPageAdapter when tapped,
 * and also when scrolling reaches the end once autoLoad is set. The list keeps its own scroll
 * listener installed and forwards every event to the one a caller sets, so auto-loading works
 * alongside it.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.util.IUtil;

/**
 * The app's list of DataPageAdapter pages: a "more" row at the end loads the next page when
 * tapped, or by itself once the list is scrolled to the end after setAutoLoad(); autoRefresh()
 * loads the first page again.
 */
public class MagListView extends ListView {

    TextView moreV;

    boolean autoLoad;

    OnScrollListener scrollListener;

    public MagListView(Context context) {
        this(context, null);
    }

    public MagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        moreV = new TextView(context);
        moreV.setText("加载更多");
        moreV.setGravity(Gravity.CENTER);
        int pad = IUtil.dip2px(context, 12);
        moreV.setPadding(pad, pad, pad, pad);
        moreV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                DataPageAdapter adapter = pageAdapter();
                if (adapter != null) {
                    adapter.next();
                }
            }
        });
        // Added before any adapter is set, so the list wraps its adapter in a
        // HeaderViewListAdapter; false keeps the footer from being selectable.
        addFooterView(moreV, null, false);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // total counts the footer too, so the condition holds once the footer is on
                // screen; e.g. 20 items plus the footer, first 12 and visible 9 gives 21 >= 21.
                if (autoLoad && total > 0 && first + visible >= total) {
                    DataPageAdapter adapter = pageAdapter();
                    // An empty adapter is never paged on.
                    if (adapter != null && adapter.getCount() > 0) {
                        adapter.next();
                    }
                }
                if (scrollListener != null) {
                    scrollListener.onScroll(view, first, visible, total);
                }
            }
        });
    }

    /**
     * Unwraps the HeaderViewListAdapter that the footer brings and returns null for any other
     * adapter type, so taps and scrolls then do nothing.
     */
    DataPageAdapter pageAdapter() {
        Adapter a = getAdapter();
        if (a instanceof HeaderViewListAdapter) {
            a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        }
        return a instanceof DataPageAdapter ? (DataPageAdapter) a : null;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        scrollListener = l;
    }

    /** The next page loads when the end of the list is reached. */
    public void setAutoLoad() {
        autoLoad = true;
    }

    public void hideMoreView() {
        moreV.setVisibility(GONE);
        removeFooterView(moreV);
    }

    public void autoRefresh() {
        DataPageAdapter adapter = pageAdapter();
        if (adapter != null) {
            adapter.refresh();
        }
    }
}
