/*
 * Runs one of two background jobs chosen by kind. With kind 0, it copies every selected file of a
 * FilesFragment into each playlist marked dirty, skipping URIs already present, and saves each
 * changed playlist. It then posts ResetSelectionTask to the main looper. With any other kind, it
 * casts target to r9.BackgroundJob and calls execute(true).
 */
package ui;

import android.os.Handler;
import android.os.Looper;

import app.is_my.easycast.fragment.FilesFragment;

import java.util.ArrayList;

import app.playlist.Photo;
import app.playlist.PlaylistStore;

public final class AddFilesToPlaylistTask implements Runnable {
    /**
     * 0 means target is a FilesFragment. Every other value makes target an r9.BackgroundJob, so a
     * wrong pairing fails at the cast.
     */
    public final int kind;
    public final Object target;

    public AddFilesToPlaylistTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                FilesFragment fragment = (FilesFragment) this.target;
                ArrayList<Photo> selected = new ArrayList<>();
                // Files flagged selected are the selection, and playlists flagged dirty are the
                // targets.
                for (Photo photo : fragment.mediaFiles) {
                    if (photo.selected) {
                        selected.add(photo);
                    }
                }
                for (PlaylistStore playlist : fragment.playlists) {
                    if (playlist.dirty) {
                        // add each selected file the playlist does not contain yet
                        for (Photo photo : selected) {
                            boolean con = false;
                            String photoUri = photo.photoUri;
                            for (Photo photo2 : playlist.media) {
                                // Duplicates are matched by URI string, not by object. For
                                // example, if the playlist holds X and X and Y are selected, only
                                // Y is added; a second selected X is also skipped, because the
                                // first X is already in media.
                                if (photoUri.compareTo(photo2.photoUri) == 0) {
                                    con = true;
                                    break;
                                }
                            }
                            if (!con) {
                                playlist.media.add(photo);
                            }
                        }
                        try {
                            new PlaylistStore(fragment.requireContext()).update(playlist);
                        } catch (Exception e) {
                            // A failed save is only printed. The playlist keeps the added files in
                            // memory, and the remaining dirty playlists are still saved.
                            e.printStackTrace();
                        }
                    }
                }
                // Posted even when saves failed, so selection mode is always left and the UI
                // refreshed on the main thread.
                new Handler(Looper.getMainLooper()).post(new ResetSelectionTask(fragment));
            }
            default -> ((r9.BackgroundJob) this.target).execute(true);
        }
    }
}
