/*
 * Shows a dialog for naming a new playlist. Each click inflates the popup layout, finds its name
 * field and wires Cancel to a plain dismiss. Create receives both the fragment and that field.
 */
package ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.PlaylistsFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class CreatePlaylistPopupListener implements View.OnClickListener {
    public final Object fragment;

    public CreatePlaylistPopupListener(Object obj) {
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        PlaylistsFragment fragment = (PlaylistsFragment) this.fragment;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
        // Each click inflates a fresh view and overwrites fragment.root. The name field below
        // is looked up in that new view.
        fragment.root = fragment.getLayoutInflater().inflate(
                R.layout.popup_create_playlist,
                new LinearLayout(fragment.requireContext()),
                false
        );
        builder.setView(fragment.root);
        // This exact EditText is handed to the confirm listener, which reads its text only when
        // Create is pressed.
        EditText editText = (EditText) fragment.root.findViewById(R.id.playlist_name);
        // The shared listener only dismisses, so Cancel leaves no state behind.
        builder.setNegativeButton(android.R.string.cancel, DismissDialogListener.instance);
        builder.setPositiveButton(R.string.create, new CreatePlaylistConfirmListener(fragment, editText));
        builder.create().show();
    }
}
