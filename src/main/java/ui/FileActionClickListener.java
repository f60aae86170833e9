/*
 * On click, inserts the captured file back at the captured index of the fragment's list.
 * InsertFileTask runs synchronously here; it also saves the playlist and posts the adapter update.
 */
package ui;

import android.view.View;

import app.is_my.easycast.fragment.FilesFragment;

import app.playlist.Photo;

public final class FileActionClickListener implements View.OnClickListener {
    public final FilesFragment fragment;
    public final int position;
    public final Photo item;

    public FileActionClickListener(FilesFragment filesFragment, int i, Photo photo) {
        this.fragment = filesFragment;
        this.position = i;
        this.item = photo;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        Photo photo = this.item;
        // The insert runs on the main thread, where the adapter reads the list.
        new InsertFileTask(fragment, i, photo).run();
    }
}
