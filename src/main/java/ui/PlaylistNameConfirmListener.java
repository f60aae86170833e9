/*
 * Validates the playlist name from the dialog. An empty or whitespace-only name shows an error
 * toast. Any other name starts PlaylistCreateTask on a new thread with the fragment, field and
 * dialog.
 */
package ui;

import android.content.DialogInterface;
import android.widget.EditText;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.FilesFragment;

import toast.ToastMaker;

public final class PlaylistNameConfirmListener implements DialogInterface.OnClickListener {
    public final EditText nameInput;
    public final FilesFragment fragment;

    public PlaylistNameConfirmListener(FilesFragment fragment, EditText nameInput) {
        this.fragment = fragment;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Trimming makes "   " count as empty, the same as "".
        if (nameInput.getText().toString().trim().length() == 0) {
            ToastMaker.error(
                    fragment.requireContext(), fragment.getString(R.string.error_playlist_name)
            ).show();
        } else {
            // The dialog is passed along so the creating task can close it later.
            new Thread(new PlaylistCreateTask(fragment, nameInput, dialog)).start();
        }
    }
}
