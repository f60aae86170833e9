package helper;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies a stored theme value ("light", "dark" or "system") to the whole app.
 */
public final class ThemeHelper {

    public static void applyTheme(String theme) {
        switch (theme) {
            case "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            case "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            default -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }
}
