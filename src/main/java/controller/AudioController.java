package controller;

import androidx.fragment.app.Fragment;

import source.AudioMediaSource;

/**
 * Ties the albums screen (fragment) to the source of its audio.
 */
public final class AudioController {

    public final Fragment fragment;
    public final AudioMediaSource mediaSource;

    public AudioController(Fragment fragment) {
        this.fragment = fragment;
        this.mediaSource = new AudioMediaSource(this);
    }
}
