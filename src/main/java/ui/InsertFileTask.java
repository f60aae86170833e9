package ui;

import android.os.Handler;
import android.os.Looper;

import app.is_my.easycast.fragment.FilesFragment;

import adapter.NotifyItemRunnable;

import app.playlist.Photo;
import app.playlist.PlaylistStore;

public final class InsertFileTask implements Runnable {
    public final FilesFragment fragment;
    public final int position;
    public final Photo item;

    public InsertFileTask(FilesFragment filesFragment, int i, Photo photo) {
        this.fragment = filesFragment;
        this.position = i;
        this.item = photo;
    }

    @Override
    public final void run() {
        int i = this.position;
        Photo photo = this.item;
        // Position must be between 0 and the list size, or add throws before anything is saved.
        fragment.mediaFiles.add(i, photo);
        // The playlist now shares the mediaFiles list object, so later changes to either appear in
        // both. The adapter is notified of the insert whether or not the save succeeds.
        fragment.playlist.media = fragment.mediaFiles;
        new Handler(Looper.getMainLooper()).post(new NotifyItemRunnable(fragment, i, 1));
        try {
            new PlaylistStore(fragment.requireContext()).update(fragment.playlist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
