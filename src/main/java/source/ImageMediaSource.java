package source;

import controller.ImageController;

/**
 * Where AlbumsFragment reads the MediaStore's images; it leads back to the screen through its
 * controller.
 */
public final class ImageMediaSource {

    public final ImageController controller;

    public ImageMediaSource(ImageController controller) {
        this.controller = controller;
    }
}
