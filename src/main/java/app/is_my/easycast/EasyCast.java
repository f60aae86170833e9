package app.is_my.easycast;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.material.color.DynamicColors;

import app.ads.AdsConsentManager;
import helper.ThemeHelper;

/**
 * The application. When the process starts it applies the theme and dynamic colours stored by
 * the settings screen in "app_prefs", and initialises the ads SDK once.
 */
public class EasyCast extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE);
        // The same default as the settings screen shows when nothing is stored.
        ThemeHelper.applyTheme(sharedPreferences.getString(getString(R.string.set_theme_choice), "light"));
        if ("on".equals(sharedPreferences.getString(getString(R.string.set_dynamic_colors), "off"))) {
            DynamicColors.applyToActivitiesIfAvailable(this);
        }
        AdsConsentManager.initialize(this);
    }
}
