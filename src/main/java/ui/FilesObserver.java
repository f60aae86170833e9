/*
 * Rebuilds the playlist picker whenever the observed playlists change. It stores the list on the
 * fragment and attaches a new PlaylistChoiceAdapter. It then shows either the list or the empty
 * view.
 */
package ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.is_my.easycast.fragment.FilesFragment;

import adapter.PlaylistChoiceAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FilesObserver implements Observer {
    public final FilesFragment fragment;

    public FilesObserver(FilesFragment filesFragment) {
        this.fragment = filesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FilesFragment fragment = this.fragment;
        fragment.playlists = (List) obj;
        if (fragment.playlists == null) {
            // A null emission becomes an empty list, so the adapter and the size check below never
            // see null.
            fragment.playlists = new ArrayList<>();
        }
        // A new adapter is created on every emission and kept in fragment.listener, replacing the
        // previous one.
        fragment.listener = new PlaylistChoiceAdapter(fragment.playlists);
        fragment.binding.playlistList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        fragment.binding.playlistList.setAdapter(fragment.listener);
        // Zero playlists hides the list and shows the empty view. The adapter is still attached,
        // so later code can rely on it.
        if (fragment.playlists.size() == 0) {
            fragment.binding.playlistList.setVisibility(View.GONE);
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.playlistList.setVisibility(View.VISIBLE);
        fragment.binding.emptyView.setVisibility(View.GONE);
    }
}
