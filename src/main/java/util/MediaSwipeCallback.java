/*
 * Connects ItemTouchHelper to an ItemTouchAdapter: drags reach the adapter as moves between
 * binding positions, swipes as dismissals. View holders that implement ItemTouchViewHolder are
 * highlighted while dragged or swiped and cleared when the gesture ends.
 */
package util;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemTouchAdapter;
import adapter.ItemTouchViewHolder;

/**
 * Drag up and down to reorder rows, swipe either way to remove one. Drags start from the row's
 * handle (DragTouchListener), not from a long press.
 */
public final class MediaSwipeCallback extends ItemTouchHelper.Callback {

    public final ItemTouchAdapter adapter;

    public MediaSwipeCallback(ItemTouchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Vertical drags, horizontal swipes both ways; START and END follow layout direction, so
        // right-to-left layouts swipe the same way.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        // Returning true tells ItemTouchHelper the item now sits at the target position, so
        // dragging continues from there.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getBindingAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Idle means the gesture ended, so only the start of a drag or swipe highlights.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).highlight();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The base class resets the view first; the highlight is then removed.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchViewHolder) {
            ((ItemTouchViewHolder) viewHolder).clearHighlight();
        }
    }
}
