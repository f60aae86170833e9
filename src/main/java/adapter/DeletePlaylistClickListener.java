package adapter;

import android.view.View;

import androidx.appcompat.app.AlertController;

import app.is_my.easycast.R;
import app.playlist.PlaylistStore;

/**
 * Asks for confirmation before deleting a playlist. Cancel only dismisses the dialog, while "yes"
 * starts the deletion.
 */
public final class DeletePlaylistClickListener implements View.OnClickListener {
    public final PlaylistAdapter adapter;
    public final PlaylistStore playlist;
    public final int position;

    public DeletePlaylistClickListener(PlaylistAdapter playlistAdapter, PlaylistStore playlistStore, int i) {
        this.adapter = playlistAdapter;
        this.playlist = playlistStore;
        // The row position is fixed when the row is bound and passed unchanged to the delete task.
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PlaylistAdapter playlistAdapter = this.adapter;
        PlaylistStore playlistStore = this.playlist;
        int i = this.position;
        c9.b_2 alertDialogBuilder = new c9.b_2(playlistAdapter.context);
        alertDialogBuilder.a.d = playlistAdapter.context.getString(R.string.delete_playlist);
        alertDialogBuilder.a.f = playlistAdapter.context.getString(R.string.delete_playlist_message);
        AlertController.AlertParams params = alertDialogBuilder.a;
        params.i = params.a.getText(R.string.cancel);
        params.j = DismissListener.instance;
        alertDialogBuilder.e(R.string.yes, new DeletePlaylistListener(playlistAdapter, playlistStore, i));
        alertDialogBuilder.a().show();
    }
}
