package controller;

import androidx.fragment.app.Fragment;

import source.ImageMediaSource;

/**
 * Ties the albums screen (fragment) to the source of its images.
 */
public final class ImageController {

    public final Fragment fragment;
    public final ImageMediaSource mediaSource;

    public ImageController(Fragment fragment) {
        this.fragment = fragment;
        this.mediaSource = new ImageMediaSource(this);
    }
}
