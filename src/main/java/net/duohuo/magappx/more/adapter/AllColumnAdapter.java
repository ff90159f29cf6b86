package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import net.duohuo.magapp.R;
import net.duohuo.magappx.more.bean.ColumnBean;

/**
 * The column editor's grid: header, selected tabs, divider, other columns. A tap on a tab picks
 * it, a tap on another column adds it to the tabs; dragging moves a column, and which side of the
 * divider it lands on decides whether it is a tab. Nothing moves above startPos.
 */
public class AllColumnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemSelectCallback {
        void onSelect(String id);
    }

    final Context context;
    final ArrayList<ColumnBean> list;
    final int startPos;
    final OnItemSelectCallback callback;

    /**
     * startPos is raised to at least 1, so row 0, the header, can never be moved or dropped onto.
     */
    public AllColumnAdapter(Context context, ArrayList<ColumnBean> list, int startPos, int endPos, OnItemSelectCallback callback) {
        this.context = context;
        this.list = list;
        this.startPos = Math.max(1, startPos);
        this.callback = callback;
    }

    /** The index of the last selected tab (the divider's index less one). */
    public int getSeparator() {
        // Example: for [header, A, B, divider, C] the divider is at 3, so this returns 2. With no
        // divider every row counts as a tab.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getItemType() == 4) return i - 1;
        }
        return list.size() - 1;
    }

    public boolean canMove(int position) {
        // Only tabs (1) and options (2) move; the header and divider stay put.
        return position >= startPos && list.get(position).getItemType() <= 2;
    }

    /** Moves a column and makes it a tab above the divider or another column below it. */
    public boolean move(int from, int to) {
        if (!canMove(from) || to < startPos) return false;
        list.add(to, list.remove(from));
        // The separator is read after the item is removed and reinserted, so the new type matches
        // the side the item landed on.
        list.get(to).setItemType(to <= getSeparator() ? 1 : 2);
        notifyItemMoved(from, to);
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setPadding(8, 24, 8, 24);
        // Tabs and options are drawn as buttons; the header and divider are plain text.
        if (viewType <= 2) {
            text.setBackgroundResource(R.drawable.btn_round_link_n);
            text.setTextColor(Color.WHITE);
        }
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ColumnBean bean = list.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(bean.getItemType() == 3 ? "我的频道" : bean.getItemType() == 4 ? "点击添加更多频道" : bean.getName());
        // The header and divider take no taps.
        text.setOnClickListener(bean.getItemType() > 2 ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at tap time, because moves shift rows after they
                // are bound.
                int pos = holder.getAdapterPosition();
                if (bean.getItemType() == 1) {
                    callback.onSelect(bean.getUniqid());
                } else {
                    // Example: for [header, A, B, divider, C], tapping C moves it to 3, ahead of
                    // the divider, and it becomes a tab.
                    move(pos, getSeparator() + 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
