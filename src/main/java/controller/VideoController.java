package controller;

import androidx.fragment.app.Fragment;

import source.VideoMediaSource;

/**
 * Ties the albums screen (fragment) to the source of its videos.
 */
public final class VideoController {

    public final Fragment fragment;
    public final VideoMediaSource mediaSource;

    public VideoController(Fragment fragment) {
        this.fragment = fragment;
        this.mediaSource = new VideoMediaSource(this);
    }
}
