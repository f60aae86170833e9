/*
 * Resolves the app's colorAccent attribute from the context's theme.
 */
package utils;

import android.content.Context;
import android.util.TypedValue;

import app.is_my.easycast.R;

/**
 * Colours of the current theme.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    public static int getAccentColor(Context context) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references, so data holds the final colour.
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }
}
