/*
 * Starts dragging a media row as soon as its drag handle is pressed. It does this through the
 * ItemTouchHelper held by the adapter's fragment, which must be a FilesFragment for the cast to
 * succeed.
 */
package adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.is_my.easycast.fragment.FilesFragment;

public final class DragTouchListener implements View.OnTouchListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;

    public DragTouchListener(MediaAdapter mediaAdapter, MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.adapter = mediaAdapter;
        this.holder = mediaViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MediaAdapter mediaAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // Only the initial press starts a drag; moves and releases return false and are left
        // unconsumed.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Start dragging this row with the fragment's ItemTouchHelper
        ItemTouchHelper touchHelper = ((FilesFragment) mediaAdapter.fragment).itemTouchHelper;
        touchHelper.startDrag(viewHolder);
        // Returning true consumes the press that started the drag.
        return true;
    }
}
