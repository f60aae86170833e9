package adapter;

import android.view.View;

/**
 * Opens a media item through the activity, using the full list and the item's index.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    /**
     * Captured when the row is bound, not read from the holder at click time.
     */
    public final int position;

    public MediaClickListener(MediaAdapter mediaAdapter, int i) {
        this.adapter = mediaAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter mediaAdapter = this.adapter;
        int i = this.position;
        mediaAdapter.activity.onMediaClick(mediaAdapter.media, i);
    }
}
