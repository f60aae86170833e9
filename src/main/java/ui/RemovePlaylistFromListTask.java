package ui;

import android.view.View;

import app.is_my.easycast.fragment.PlaylistsFragment;

import app.playlist.PlaylistStore;

public final class RemovePlaylistFromListTask implements Runnable {
    public final PlaylistsFragment fragment;
    public final PlaylistStore playlist;
    public final int position;

    public RemovePlaylistFromListTask(PlaylistsFragment playlistsFragment, PlaylistStore playlistStore, int i) {
        this.fragment = playlistsFragment;
        this.playlist = playlistStore;
        this.position = i;
    }

    @Override
    public final void run() {
        int i = fragment.playlists.indexOf(playlist);
        // With no adapter nothing changes, not even the list.
        if (fragment.adapter != null) {
            // The row is found by object: the position it was bound at is stale once a playlist
            // was added above it. Emptying the list switches to the empty view.
            fragment.playlists.remove(playlist);
            fragment.adapter.notifyItemRangeRemoved(i, 1);
            if (fragment.playlists.size() != 0) {
                return;
            }
            fragment.binding.emptyView.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.setVisibility(View.GONE);
        }
    }
}
