package adapter;

import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.is_my.easycast.fragment.FilesFragment;

import java.util.Objects;

/**
 * Starts a drag as soon as the drag handle is pressed.
 */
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
        Objects.requireNonNull(mediaAdapter);
        // Only ACTION_DOWN (0) is handled. Other events return false so the view processes them
        // normally.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        // Start dragging this row with the fragment's ItemTouchHelper
        ItemTouchHelper touchHelper = ((FilesFragment) mediaAdapter.fragment).itemTouchHelper;
        // If the masked flags are zero, dragging is off: the press is logged and consumed without
        // starting a drag.
        boolean z = (touchHelper.m.d(touchHelper.r) & 16711680) != 0;
        String str = "ItemTouchHelper";
        if (!z) {
            Log.e(str, "Start drag has been called but dragging is not enabled");
            return true;
        } else if (viewHolder.itemView.getParent() != touchHelper.r) {
            Log.e(str, "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
            return true;
        } else {
            VelocityTracker velocityTracker = touchHelper.t;
            if (velocityTracker != null) {
                // The previous tracker is recycled before a new one is obtained, so it is never
                // leaked.
                velocityTracker.recycle();
            }
            touchHelper.t = VelocityTracker.obtain();
            touchHelper.i = 0.0f;
            touchHelper.h = 0.0f;
            touchHelper.r(viewHolder, 2);
            return true;
        }
    }
}
