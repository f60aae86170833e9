/*
 * Hides the fragment's playlist panel by passing it to MediaTypes.hide.
 */
package ui;

import android.view.View;

import app.is_my.easycast.fragment.FilesFragment;
import util.MediaTypes;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final FilesFragment fragment;

    public PlayButtonClickListener(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // binding is dereferenced at click time, so it must still be set when the click arrives.
        MediaTypes.hide(fragment.binding.playlistPanel);
    }
}
