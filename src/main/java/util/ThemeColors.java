package util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Colours read from the current theme.
 */
public final class ThemeColors {

    private ThemeColors() {
    }

    /** The theme's accent colour, used to mark a row and the snackbar's action. */
    public static int highlightColor(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        return value.data;
    }
}
