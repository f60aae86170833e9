/*
 * Click handler whose behaviour is fixed by type at construction. Type 0 treats host as a
 * FilesFragment and shows a dialog from popup_create_playlist with Cancel and Create buttons. Any
 * other type treats host as a MainFragment and navigates to the playlists screen. A host of the
 * wrong class for its type throws ClassCastException on click.
 */
package ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.FilesFragment;
import app.is_my.easycast.fragment.MainFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment host;

    public NavigationClickListener(Fragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FilesFragment filesFragment = (FilesFragment) host;
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(
                    filesFragment.requireContext()
                );
                // Inflate the popup_create_playlist.xml file.
                View dialogView = filesFragment.rootView = filesFragment
                    .getLayoutInflater()
                    .inflate(
                        R.layout.popup_create_playlist,
                        new LinearLayout(filesFragment.requireContext()),
                        false
                    );
                // The view inflated above gets layout params from a throwaway LinearLayout without
                // being attached to it, because attachToRoot is false. It is also stored in the
                // fragment's rootView field, replacing the earlier value.
                EditText playlistNameField = dialogView.findViewById(
                    R.id.playlist_name
                );
                alertDialogBuilder.setView(dialogView);
                alertDialogBuilder.setNegativeButton(android.R.string.cancel, DismissDialogListener.instance);
                // The listener gets the EditText itself, so the name is read when Create is
                // pressed, not when the dialog is built.
                alertDialogBuilder.setPositiveButton(
                    R.string.create,
                    new PlaylistNameConfirmListener(filesFragment, playlistNameField)
                );
                alertDialogBuilder.create().show();
                break;
            case 1:
            // default shares case 1's branch, so every type other than 0 navigates.
            default:
                MainFragment mainFragment = (MainFragment) host;
                NavHostFragment.findNavController(mainFragment)
                    .navigate(R.id.action_MainFragment_to_PlaylistsFragment, null);
                break;
        }
    }
}
