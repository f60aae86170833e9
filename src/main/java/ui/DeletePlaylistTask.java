/*
 * Deletes a playlist from the store off the main thread. It then posts the row removal to the main
 * looper. Nothing happens when the fragment's list is still null.
 */
package ui;

import android.os.Handler;
import android.os.Looper;

import app.is_my.easycast.fragment.PlaylistsFragment;

import app.playlist.PlaylistStore;

public final class DeletePlaylistTask implements Runnable {
    public final PlaylistsFragment fragment;
    public final PlaylistStore playlist;
    public final int position;

    public DeletePlaylistTask(PlaylistsFragment playlistsFragment, PlaylistStore playlistStore, int i) {
        this.fragment = playlistsFragment;
        this.playlist = playlistStore;
        this.position = i;
    }

    @Override
    public final void run() {
        int i = this.position;
        try {
            if (fragment.playlists != null) {
                new PlaylistStore(fragment.requireContext()).delete(playlist);
                // Posted only after delete returns normally. If delete throws, the row stays
                // visible. The removal task finds the row by object, not by this position.
                new Handler(Looper.getMainLooper()).post(new RemovePlaylistFromListTask(fragment, playlist, i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
