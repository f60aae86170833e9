/*
 * Asks for confirmation before a playlist is deleted. A tap shows a dialog whose cancel button
 * only dismisses it, and whose yes button passes the adapter, the playlist and its row position to
 * DeletePlaylistListener.
 */
package adapter;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.is_my.easycast.R;
import app.playlist.PlaylistStore;

public final class DeletePlaylistClickListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final PlaylistStore playlist;
    public final int position;

    public DeletePlaylistClickListener(PlaylistAdapter playlistAdapter, PlaylistStore playlistStore, int i) {
        this.adapter = playlistAdapter;
        this.playlist = playlistStore;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PlaylistAdapter playlistAdapter = this.adapter;
        PlaylistStore playlistStore = this.playlist;
        int i = this.position;
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(playlistAdapter.context);
        alertDialogBuilder.setTitle(playlistAdapter.context.getString(R.string.delete_playlist));
        alertDialogBuilder.setMessage(playlistAdapter.context.getString(R.string.delete_playlist_message));
        // The shared DismissListener instance holds no state, so one object serves every dialog.
        alertDialogBuilder.setNegativeButton(R.string.cancel, DismissListener.instance);
        // The position is the one captured when this listener was built, passed on unchanged.
        alertDialogBuilder.setPositiveButton(R.string.yes, new DeletePlaylistListener(playlistAdapter, playlistStore, i));
        alertDialogBuilder.create().show();
    }
}
