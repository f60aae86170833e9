/*
 * Removes a swiped media item from a playlist-backed adapter. It shows an undo snackbar, takes the
 * item out of the shared list, posts the adapter notification to the main looper and saves the
 * playlist. The adapter's fragmentRef must be a FilesFragment and its playlist must be non-null.
 */
package adapter;

import android.os.Handler;
import android.os.Looper;

import app.is_my.easycast.R;
import app.is_my.easycast.fragment.FilesFragment;
import app.playlist.Photo;
import app.playlist.PlaylistStore;

import com.google.android.material.snackbar.Snackbar;

import ui.FileActionClickListener;
import util.ThemeColors;

public final class RemoveMediaRunnable implements Runnable {
    public final MediaAdapter adapter;
    public final int position;

    public RemoveMediaRunnable(MediaAdapter mediaAdapter, int i) {
        this.adapter = mediaAdapter;
        this.position = i;
    }

    @Override
    public final void run() {
        MediaAdapter mediaAdapter = this.adapter;
        int i = this.position;
        // The item is read before removal, so the undo action can put it back at the same index.
        Photo photo = mediaAdapter.media.get(i);
        FilesFragment filesFragment = (FilesFragment) mediaAdapter.fragmentRef;
        Snackbar snackbar = Snackbar.make(filesFragment.binding.rootView, filesFragment.binding.rootView.getResources().getText(R.string.element_removed_from_playlist), 0);
        snackbar.setAction(snackbar.getContext().getText(R.string.undo), new FileActionClickListener(filesFragment, i, photo));
        snackbar.setActionTextColor(ThemeColors.highlightColor(filesFragment.requireContext()));
        snackbar.show();
        mediaAdapter.media.remove(i);
        mediaAdapter.playlist.media = mediaAdapter.media;
        // The adapter is told of the removal whether or not the store update succeeds.
        new Handler(Looper.getMainLooper()).post(new NotifyItemRunnable(mediaAdapter, i, 0));
        try {
            // Save errors are only printed, so the row stays gone on screen even if the store
            // keeps the item.
            new PlaylistStore(mediaAdapter.context).update(mediaAdapter.playlist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
