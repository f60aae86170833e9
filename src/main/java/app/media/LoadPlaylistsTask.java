/*
 * Loads every playlist row, newest CREATED_AT first, on the calling thread and posts the result to
 * the main looper in a DeliverResultTask with kind 1, together with the PlaylistViewModel given as
 * owner.
 */
package app.media;

import android.os.Handler;
import android.os.Looper;

import app.playlist.PlaylistStore;

import results.DeliverResultTask;

import java.util.List;

public final class LoadPlaylistsTask implements Runnable {

    public final Object owner;

    public LoadPlaylistsTask(Object owner) {
        this.owner = owner;
    }
    @Override
    public void run() {
    // owner must be a PlaylistViewModel; this cast sits outside the try, so any other type throws
    // out of run.
    PlaylistViewModel viewModel = (PlaylistViewModel) owner;
    
        try {
            PlaylistStore store = new PlaylistStore(viewModel.getApplication());
            // Without a database this throws into the outer catch, which only prints it, so
            // nothing is posted.
            if (store.database == null) throw new Exception("db is null. Wrong initialization.");
            List<PlaylistStore> playlists = null;
            // Query or conversion failures are swallowed here, leaving playlists null, and that
            // null is still posted.
            try {
                playlists = store.fromCursor(store.database.query("PLAYLIST",
                        null,
                        null,
                        null,
                        null,
                        null,
                        "CREATED_AT DESC",
                        null));
            } catch (Exception ex) {
            }
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable myRunnable = new DeliverResultTask(viewModel, playlists, 1);
            mainHandler.post(myRunnable);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return;
    }
}
