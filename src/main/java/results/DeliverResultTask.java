package results;

import app.media.PlaylistViewModel;
import app.playlist.PlaylistStore;

import java.util.List;

/**
 * Hands a result to its owner on the main looper. Kind 1: the playlists LoadPlaylistsTask read go
 * to PlaylistViewModel.playlists.
 */
public final class DeliverResultTask implements Runnable {

    public final Object owner;
    public final Object result;
    public final int kind;

    public DeliverResultTask(Object owner, Object result, int kind) {
        this.owner = owner;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((PlaylistViewModel) owner).playlists.setValue((List<PlaylistStore>) result);
        }
    }
}
