/*
 * Background job that builds a playlist record from the trimmed text of nameField, with an empty
 * media list and the current date. If a PlaylistStore opened on the fragment's context already has
 * the record, a toast task is posted. Otherwise the record is inserted and PlaylistInsertCallback
 * is posted. Each of the three outcomes, exception included, is posted to the main looper so UI
 * work runs on the main thread.
 */
package ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import app.is_my.easycast.fragment.FilesFragment;
import app.playlist.PlaylistStore;

import java.util.ArrayList;
import java.util.Date;

public final class PlaylistCreateTask implements Runnable {
    public final FilesFragment fragment;
    public final EditText nameField;
    public final DialogInterface dialog;

    @Override
    public final void run() {
        FilesFragment filesFragment = this.fragment;

        // PlaylistStore doubles as record and store: the no-argument constructor makes the record,
        // and the Context constructor opens the store.
        PlaylistStore playlist = new PlaylistStore();
        playlist.name = nameField.getText().toString().trim();
        playlist.media = new ArrayList<>();
        playlist.createdAt = new Date();

        try {
            // requireContext() throws IllegalStateException once the fragment is detached; the
            // catch below turns that into the error toast.
            PlaylistStore store = new PlaylistStore(filesFragment.requireContext());
            if (store.exists(playlist)) {
                // Playlist already exists; notify on the main thread
                new Handler(Looper.getMainLooper()).post(
                    new PlaylistExistsToastTask(filesFragment)
                );
            } else {
                PlaylistStore insertStore = new PlaylistStore(filesFragment.requireContext());
                // The returned id goes to PlaylistInsertCallback, which writes it onto the record.
                long id = insertStore.insert(playlist);
                new Handler(Looper.getMainLooper()).post(
                    new PlaylistInsertCallback(filesFragment, playlist, id, dialog)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            new Handler(Looper.getMainLooper()).post(
                new ErrorToastTask(filesFragment)
            );
        }
    }

    public PlaylistCreateTask(FilesFragment fragment, EditText nameField, DialogInterface dialog) {
        this.fragment = fragment;
        this.nameField = nameField;
        this.dialog = dialog;
    }

}
