/*
 * Carries out a confirmed deletion by running a DeletePlaylistTask on a new thread with the
 * adapter's fragment, the playlist and its position, then closing the dialog.
 */
package adapter;

import android.content.DialogInterface;

import app.is_my.easycast.fragment.PlaylistsFragment;
import app.playlist.PlaylistStore;

import ui.DeletePlaylistTask;

public final class DeletePlaylistListener implements DialogInterface.OnClickListener {
    public final PlaylistAdapter adapter;
    public final PlaylistStore playlist;
    public final int position;

    public DeletePlaylistListener(PlaylistAdapter playlistAdapter, PlaylistStore playlistStore, int i) {
        this.adapter = playlistAdapter;
        this.playlist = playlistStore;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlaylistAdapter playlistAdapter = this.adapter;
        PlaylistStore playlistStore = this.playlist;
        int i2 = this.position;
        PlaylistsFragment playlistsFragment = playlistAdapter.fragment;
        new Thread(new DeletePlaylistTask(playlistsFragment, playlistStore, i2)).start();
        // The dialog closes without waiting for the thread, so the deletion may still be running
        // afterwards.
        dialogInterface.dismiss();
    }
}
