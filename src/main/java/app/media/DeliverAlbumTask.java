/*
 * Publishes an image query's photo list once posted to the main looper, passing it to the owner's
 * images LiveData through setValue, which must run on the main thread.
 */
package app.media;

import app.playlist.Photo;

import java.util.ArrayList;

public final class DeliverAlbumTask implements Runnable {

    public final ImageViewModel owner;
    public final ArrayList<Photo> items;

    public DeliverAlbumTask(ImageViewModel owner, ArrayList<Photo> items) {
        this.owner = owner;
        this.items = items;
    }
    @Override
    public void run() {
        ImageViewModel viewModel = owner;
        ArrayList<Photo> list = items;
        viewModel.images.setValue(list);
    }
}
