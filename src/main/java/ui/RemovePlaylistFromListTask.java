package ui;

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
        PlaylistsFragment fragment = this.fragment;
        PlaylistStore playlist = this.playlist;
        int i = this.position;
        // With no adapter nothing changes, not even the list.
        if (fragment.adapter != null) {
            // Removal is by object, while the index comes from the caller, so both must name the
            // same row. Emptying the list switches to the empty view.
            fragment.playlists.remove(playlist);
            fragment.adapter.notifyItemRangeRemoved(i, 1);
            if (fragment.playlists.size() != 0) {
                return;
            }
            fragment.binding.emptyView.setVisibility(0);
            fragment.binding.recyclerView.setVisibility(8);
        }
    }
}
