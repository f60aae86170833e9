package util;

import android.view.View;
import android.view.animation.TranslateAnimation;

import java.text.DateFormat;
import java.util.Date;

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
