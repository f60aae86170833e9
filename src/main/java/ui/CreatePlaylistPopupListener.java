package ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.PlaylistsFragment;

import c9.AlertDialogBuilder;

public final class CreatePlaylistPopupListener implements View.OnClickListener {
    public final Object fragment;

    public CreatePlaylistPopupListener(Object obj) {
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        // The field is typed Object, so anything other than a PlaylistsFragment fails here with
        // ClassCastException.
        PlaylistsFragment fragment = (PlaylistsFragment) this.fragment;
        int i = PlaylistsFragment.DEFAULT_POSITION;
        AlertDialogBuilder builder = new AlertDialogBuilder(fragment.U());
        // Each click inflates a fresh view and overwrites fragment.rootView. The name field below
        // is looked up in that new view.
        fragment.rootView = fragment.j().inflate(
                R.layout.popup_create_playlist,
                new LinearLayout(fragment.U()),
                false
        );
        builder.setView(fragment.rootView);
        EditText editText = (EditText) fragment.rootView.findViewById(R.id.playlist_name);
        builder.setNegativeListener(DismissDialogListener.instance);
        builder.setPositiveButton(R.string.create, new PlaylistNameConfirmListener2(fragment, editText));
        builder.create().show();
    }
}
