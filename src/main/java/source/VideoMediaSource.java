package source;

import controller.VideoController;

/**
 * Where AlbumsFragment reads the MediaStore's videos; it leads back to the screen through its
 * controller.
 */
public final class VideoMediaSource {

    public final VideoController controller;

    public VideoMediaSource(VideoController controller) {
        this.controller = controller;
    }
}
