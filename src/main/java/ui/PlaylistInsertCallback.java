/*
 * Main-thread step after a playlist insert. It gives the record its new id, puts it at the top of
 * the fragment's playlists, notifies listener, shows the list in place of the empty view and
 * closes the dialog.
 */
package ui;

import android.content.DialogInterface;
import android.view.View;

import app.is_my.easycast.fragment.FilesFragment;
import app.playlist.PlaylistStore;

import java.util.ArrayList;

public final class PlaylistInsertCallback implements Runnable {
    public final FilesFragment fragment;
    public final PlaylistStore playlist;
    public final long id;
    public final DialogInterface dialog;

    public PlaylistInsertCallback(FilesFragment fragment, PlaylistStore playlist, long id, DialogInterface dialog) {
        this.fragment = fragment;
        this.playlist = playlist;
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        FilesFragment filesFragment = this.fragment;

        // The list is created on first use so the add below has a target.
        if (filesFragment.playlists == null) {
            filesFragment.playlists = new ArrayList<>();
        }

        playlist.id = id;
        // The index 0 in add and in notifyItemInserted must match, so listener learns of the row
        // exactly where the list stored it.
        filesFragment.playlists.add(0, playlist);
        filesFragment.listener.notifyItemInserted(0);
        filesFragment.binding.playlistList.setVisibility(View.VISIBLE);
        filesFragment.binding.emptyView.setVisibility(View.GONE);
        dialog.dismiss();
    }
}
