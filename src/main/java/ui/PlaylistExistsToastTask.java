package ui;

import androidx.fragment.app.Fragment;

import app.is_my.easycast.R;
import toast.ToastMaker;

/**
 * Posted to the main thread by CreatePlaylistTask and PlaylistCreateTask when the new playlist's
 * name is taken: says so; nothing is stored.
 */
public final class PlaylistExistsToastTask implements Runnable {
    public final Fragment fragment;

    public PlaylistExistsToastTask(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ToastMaker.error(fragment.requireContext(), fragment.getString(R.string.playlist_exists)).show();
    }
}
