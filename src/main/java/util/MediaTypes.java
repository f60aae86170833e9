package util;

import android.view.View;
import android.view.animation.TranslateAnimation;

import app.playlist.Photo;

import java.text.DateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The kinds of media the app lists, and small helpers the media screens share.
 */
public final class MediaTypes {

    private MediaTypes() {
    }

    /** Travels in a fragment's arguments under "type". */
    public enum MediaType {
        IMAGES, VIDEOS, AUDIOS
    }

    /** Sorts in place by Photo.mediaType: images (1), then audio (2), then video (3). */
    public static void sortByType(List<Photo> media) {
        Collections.sort(media, Comparator.comparingInt(photo -> photo.mediaType));
    }

    /** Slides the view down by half its height and hides it. */
    public static void hide(View view) {
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, (float) view.getHeight() / 2.0F);
        animation.setDuration(500L);
        view.startAnimation(animation);
        // A hidden view is still drawn while its animation runs.
        view.setVisibility(View.GONE);
    }

    /** The date in the locale's short format. */
    public static String formatDate(Date date) {
        return DateFormat.getDateInstance(DateFormat.SHORT).format(date);
    }
}
