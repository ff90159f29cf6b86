/*
 * Lets the user drag cells of the column grid in any direction and passes each drop to
 * AllColumnAdapter. The adapter decides whether the move happens and whether the column becomes a
 * tab. Swiping is turned off.
 */
package net.duohuo.magappx.more.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Long-press dragging of the column grid; the adapter decides what may move and where.
 */
public class ColunmItemDragCallback extends ItemTouchHelper.Callback {

    final AllColumnAdapter adapter;

    public ColunmItemDragCallback(AllColumnAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Items the adapter reports as unmovable get no drag flags, so the header, the divider and
        // anything above startPos never start a drag. Swipe flags are zero.
        return makeMovementFlags(adapter.canMove(viewHolder.getAdapterPosition()) ? drag : 0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The adapter's answer is returned directly. It is false when the source can't move or the
        // target lies above startPos, and then the grid stays unchanged.
        return adapter.move(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    /**
     * Left empty because getMovementFlags never enables a swipe.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
