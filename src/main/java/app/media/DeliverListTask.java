/*
 * Publishes an audio query's list on the main thread: QueryAudioTask posts it through a
 * main-looper Handler, and run hands the list to images.setValue.
 */
package app.media;

import app.playlist.Photo;

import java.util.ArrayList;

public final class DeliverListTask implements Runnable {

    public final ImageViewModel owner;
    public final ArrayList<Photo> items;

    public DeliverListTask(ImageViewModel owner, ArrayList<Photo> items) {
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
