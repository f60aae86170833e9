package tasks;

import app.media.ImageViewModel;
import app.playlist.Photo;

import java.util.ArrayList;

/**
 * Run on the main looper with a query's files: flag 1 (the one QueryVideoTask passes) hands them
 * to ImageViewModel.images; any other flag drops them.
 */
public final class PostResultTask implements Runnable {

    public final ImageViewModel viewModel;
    public final ArrayList<Photo> files;
    public final int flag;

    public PostResultTask(ImageViewModel viewModel, ArrayList<Photo> files, int flag) {
        this.viewModel = viewModel;
        this.files = files;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (flag == 1) {
            viewModel.images.setValue(files);
        }
    }
}
