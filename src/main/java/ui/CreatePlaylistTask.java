/*
 * Creates a playlist off the main thread. It builds an entry from the trimmed name with an empty
 * media list and the current time, then checks the store for an existing entry. If one exists, a
 * toast task is posted. Otherwise the entry is inserted and posted for display. Every UI step goes
 * through the main looper.
 */
package ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import app.is_my.easycast.fragment.PlaylistsFragment;

import java.util.ArrayList;
import java.util.Date;

import app.playlist.PlaylistStore;

public final class CreatePlaylistTask implements Runnable {
    public final PlaylistsFragment fragment;
    public final EditText nameInput;
    public final DialogInterface dialog;

    public CreatePlaylistTask(PlaylistsFragment playlistsFragment, EditText editText, DialogInterface dialogInterface) {
        this.fragment = playlistsFragment;
        this.nameInput = editText;
        this.dialog = dialogInterface;
    }

    @Override
    public final void run() {
        PlaylistStore playlist = new PlaylistStore();
        // Only the ends are trimmed: "  Road trip " is stored as "Road trip".
        playlist.name = nameInput.getText().toString().trim();
        playlist.media = new ArrayList<>();
        playlist.createdAt = new Date();
        try {
            if (new PlaylistStore(fragment.requireContext()).exists(playlist)) {
                new Handler(Looper.getMainLooper()).post(new PlaylistExistsToastTask(fragment));
            } else {
                // The new entry is shown only after insert returns normally. An exception skips
                // ShowNewPlaylistTask, so the dialog is not dismissed.
                new PlaylistStore(fragment.requireContext()).insert(playlist);
                new Handler(Looper.getMainLooper()).post(new ShowNewPlaylistTask(fragment, playlist, dialog));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // DeferredTask with kind 0 shows the generic error toast on the main thread.
            new Handler(Looper.getMainLooper()).post(new DeferredTask(fragment, 0));
        }
    }
}
