package adapter;

import android.view.View;

/**
 * Opens a media item through the activity, using the full list and the item's index.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    /**
     * The row's position is read from the holder at click time, so a moved or removed row counts.
     */
    public final MediaAdapter.MediaViewHolder holder;

    public MediaClickListener(MediaAdapter mediaAdapter, MediaAdapter.MediaViewHolder holder) {
        this.adapter = mediaAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        int i = this.holder.getBindingAdapterPosition();
        mediaAdapter.activity.onMediaClick(mediaAdapter.media, i);
    }
}
