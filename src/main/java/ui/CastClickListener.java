/*
 * Scrolls the fragment's media file list to the index held in the static
 * MainActivity2.castPosition.
 */
package ui;

import android.view.View;

import app.is_my.easycast.fragment.FilesFragment;
import app.ads.MainActivity2;

public final class CastClickListener implements View.OnClickListener {
    public final FilesFragment fragment;

    public CastClickListener(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The static field is read at click time, so the list jumps to whatever position was
        // stored last.
        fragment.binding.mediafileList.scrollToPosition(MainActivity2.castPosition);
    }
}
