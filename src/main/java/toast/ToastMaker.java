/*
 * Builds short toasts whose view is a padded TextView with an icon on its left. error and info
 * choose a drawable and background colour, withIcon resolves those resources plus the default text
 * colour, and custom assembles the view. Toasts are returned unshown, so callers must call show().
 */
package toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import app.is_my.easycast.R;

/**
 * Toasts with an icon, drawn on a coloured background: errors and information.
 */
public final class ToastMaker {

    public static Toast error(Context context, CharSequence message) {
        return withIcon(context, message, R.drawable.ic_clear_white_24dp, R.color.errorColor);
    }

    public static Toast info(Context context, CharSequence message) {
        return withIcon(context, message, R.drawable.ic_info_outline_white_24dp, R.color.infoColor);
    }

    private static Toast withIcon(Context context, CharSequence message, int icon, int color) {
        return custom(
            context,
            message,
            AppCompatResources.getDrawable(context, icon),
            ContextCompat.getColor(context, color),
            ContextCompat.getColor(context, R.color.defaultTextColor),
            Toast.LENGTH_SHORT
        );
    }

    /** The message with the icon before it, in textColor on backgroundColor. */
    public static Toast custom(Context context, CharSequence message, Drawable icon, int backgroundColor, int textColor, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        // 12dp in pixels: at density 2.0 this is 24px, used for the inner padding and for the gap
        // between icon and text.
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        TextView view = new TextView(context);
        view.setText(message);
        view.setTextColor(textColor);
        view.setBackgroundColor(backgroundColor);
        view.setPadding(padding, padding, padding, padding);
        view.setCompoundDrawablePadding(padding);
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        // The custom view replaces the standard look; makeText only supplies the toast object and
        // its duration.
        toast.setView(view);
        return toast;
    }
}
