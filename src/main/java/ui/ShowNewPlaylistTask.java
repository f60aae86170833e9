/*
 * Shows a newly inserted playlist on the main thread and closes its dialog. It adds the entry to
 * the top of the fragment's list, then updates or creates the adapter.
 */
package ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.is_my.easycast.fragment.PlaylistsFragment;

import adapter.PlaylistAdapter;

import java.util.ArrayList;

import app.playlist.PlaylistStore;

public final class ShowNewPlaylistTask implements Runnable {
    public final PlaylistsFragment fragment;
    public final PlaylistStore playlist;
    public final DialogInterface dialog;

    public ShowNewPlaylistTask(PlaylistsFragment playlistsFragment, PlaylistStore playlistStore, DialogInterface dialogInterface) {
        this.fragment = playlistsFragment;
        this.playlist = playlistStore;
        this.dialog = dialogInterface;
    }

    @Override
    public final void run() {
        if (fragment.playlists == null) {
            // Null when the last change delivered no list.
            fragment.playlists = new ArrayList<>();
        }
        // Index 0 puts the newest playlist first and must match notifyItemInserted(0).
        fragment.playlists.add(0, playlist);
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.notifyItemInserted(0);
        } else {
            // No adapter exists when the last change had no playlists. One is built and attached
            // now, which is why the empty view is hidden below.
            fragment.adapter = new PlaylistAdapter(fragment, fragment.playlists);
            fragment.adapter.clickListener = fragment;
            fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
        }
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.recyclerView.setVisibility(View.VISIBLE);
        // Dismissed last, so the dialog closes only on this success path.
        dialog.dismiss();
    }
}
