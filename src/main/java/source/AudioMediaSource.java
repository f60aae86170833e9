package source;

import controller.AudioController;

/**
 * Where AlbumsFragment reads the MediaStore's audio; it leads back to the screen through its
 * controller.
 */
public final class AudioMediaSource {

    public final AudioController controller;

    public AudioMediaSource(AudioController controller) {
        this.controller = controller;
    }
}
