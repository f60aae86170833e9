/*
 * When at least one entry in the fragment's playlists is marked dirty, runs AddFilesToPlaylistTask
 * with argument 0 on a new thread. With none marked, it shows a toast asking the user to select a
 * playlist.
 */
package ui;

import android.view.View;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.FilesFragment;
import app.playlist.PlaylistStore;
import toast.ToastMaker;

import java.util.Iterator;

public final class PlayPlaylistClickListener implements View.OnClickListener {
    public final FilesFragment fragment;

    public PlayPlaylistClickListener(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FilesFragment filesFragment = fragment;
        boolean anySelected = false;
        // playlists is iterated without a null check, so it must be set before a click. An empty
        // list leads to the toast.
        Iterator<PlaylistStore> iterator = filesFragment.playlists.iterator();

        while (iterator.hasNext()) {
            // The first dirty entry is enough; the loop stops there.
            if (iterator.next().dirty) {
                anySelected = true;
                break;
            }
        }

        if (anySelected) {
            new Thread(new AddFilesToPlaylistTask(filesFragment, 0)).start();
        } else {
            ToastMaker.info(
                filesFragment.requireContext(),
                filesFragment.getString(R.string.select_playlist)
            ).show();
        }
    }
}
