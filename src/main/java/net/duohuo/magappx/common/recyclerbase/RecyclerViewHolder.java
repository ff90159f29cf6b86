/*
 * Wraps a row view and caches each child view by id in a SparseArray on first lookup. The setters
 * find views through that cache, set text or load an image, and return the holder so calls can be
 * chained.
 */
package net.duohuo.magappx.common.recyclerbase;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * A RecyclerView row that finds its views once by id.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View v = views.get(id);
        // A null result is stored too, but get then returns null again, so a missing id is
        // searched for on every call.
        if (v == null) {
            v = itemView.findViewById(id);
            views.put(id, v);
        }
        return (T) v;
    }

    public RecyclerViewHolder setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public RecyclerViewHolder loadView(int id, String url, int placeholderRes) {
        ((FrescoImageView) getView(id)).loadView(url, placeholderRes);
        return this;
    }

    public RecyclerViewHolder loadView(int id, String url, int placeholderRes, boolean circle) {
        ((FrescoImageView) getView(id)).loadView(url, placeholderRes, circle);
        return this;
    }
}
