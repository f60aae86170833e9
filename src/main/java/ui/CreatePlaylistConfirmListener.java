/*
 * Dialog button handler that checks the name typed into nameField. A blank name gets an error
 * toast. Otherwise it starts CreatePlaylistTask on a new background thread, handing it the
 * fragment, the field and the dialog.
 */
package ui;

import android.content.DialogInterface;
import android.widget.EditText;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.PlaylistsFragment;
import toast.ToastMaker;

public final class CreatePlaylistConfirmListener implements DialogInterface.OnClickListener {
    public final PlaylistsFragment fragment;
    public final EditText nameField;

    public CreatePlaylistConfirmListener(PlaylistsFragment fragment, EditText nameField) {
        this.fragment = fragment;
        this.nameField = nameField;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PlaylistsFragment playlistsFragment = this.fragment;
        // Trimming first means a name made only of spaces, such as "   ", counts as empty and is
        // rejected.
        if (nameField.getText().toString().trim().length() == 0) {
            ToastMaker.error(
                playlistsFragment.requireContext(),
                playlistsFragment.getString(R.string.error_playlist_name)
            ).show();
        } else {
            // A new thread is started for each accepted click, so two quick presses start two
            // tasks.
            new Thread(new CreatePlaylistTask(playlistsFragment, nameField, dialog)).start();
        }
    }
}
