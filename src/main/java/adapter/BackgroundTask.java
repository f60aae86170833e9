/*
 * Runs one of two small jobs chosen by an integer type. Type 0 saves a MediaAdapter's current
 * order into its playlist store, and any other type reads a popup's showing state from the given
 * object and stores it back. The object is cast without a check, so it must match the type.
 */
package adapter;

import app.playlist.PlaylistStore;

public final class BackgroundTask implements Runnable {
    public final int type;
    public final Object object;

    public BackgroundTask(Object obj, int i) {
        this.type = i;
        this.object = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Saves the adapter's current media order into its playlist
                MediaAdapter mediaAdapter = (MediaAdapter) this.object;
                try {
                    PlaylistStore playlistStore = mediaAdapter.playlist;
                    // Adapters built from a plain list have a null playlist and nothing to save,
                    // so the task just returns.
                    if (playlistStore != null) {
                        playlistStore.media = mediaAdapter.media;
                        new PlaylistStore(mediaAdapter.context).update(mediaAdapter.playlist);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                r9.q_2 delegate = (r9.q_2) this.object;
                boolean isPopupShowing = delegate.h.isPopupShowing();
                delegate.v(isPopupShowing);
                delegate.m = isPopupShowing;
                return;
        }
    }
}
