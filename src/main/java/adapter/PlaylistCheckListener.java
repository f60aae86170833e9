/*
 * Copies a playlist-choice checkbox's state into the playlist's dirty flag, so the flag records
 * whether that playlist is ticked.
 */
package adapter;

import android.widget.CompoundButton;

import app.playlist.PlaylistStore;

public final class PlaylistCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PlaylistStore playlist;

    public PlaylistCheckListener(PlaylistStore playlistStore) {
        this.playlist = playlistStore;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.playlist.dirty = isChecked;
    }
}
