package ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.c1_2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import app.is_my.easycast.R;
import enums.EnumValues;
import helper.ThemeHelper;
import toast.ToastMaker;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Settings screen that writes each changed preference into the "app_prefs" file and reads from
 * that file when the screen is built.
 */
public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    @Override
    public final void I() {
        // Unregisters this listener; K() registers it again. Change callbacks therefore only
        // arrive between a K() call and the next I() call.
        Q = true;
        m0.g.u().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void K() {
        // Pairs with the unregister in I(). Registering twice without I() in between would
        // register the same listener again.
        Q = true;
        m0.g.u().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void g0() {
        this.f0();
        PreferenceScreen screen = m0.g;
        // Remove every preference from the screen before it is reloaded
        synchronized (screen) {
            ArrayList preferences = screen.b0;
            int size = preferences.size();
            // Always removes index 0, because each removal shifts the rest down. A forward index
            // loop would skip every other preference.
            while (--size >= 0) {
                screen.e0((Preference) preferences.get(0));
            }
        }
        screen.J();
        this.f0();
        PreferenceScreen currentScreen = m0.g;
        FragmentActivity mainActivity = e();
        // With no screen there is nothing to fill, so the method only shows an error toast.
        if (currentScreen == null) {
            FragmentActivity errorActivity = e();
            ToastMaker.custom(
                errorActivity,
                p(R.string.toast_error),
                AppCompatResources.getDrawable(errorActivity, R.drawable.ic_clear_white_24dp),
                ContextCompat.getColor(errorActivity, R.color.errorColor),
                ContextCompat.getColor(errorActivity, R.color.defaultTextColor),
                0
            ).show();
        } else {
            // The same file name is used in onSharedPreferenceChanged. The values read here are
            // the ones that handler wrote.
            SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

            // Dynamic colors need Android 12 (API 31, S), so the option is taken off the screen on
            // older devices.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                ListPreference dynamicColorsPreference = (ListPreference) a(p(R.string.set_dynamic_colors));
                if (dynamicColorsPreference != null) {
                    currentScreen.e0(dynamicColorsPreference);
                    currentScreen.J();
                }
            }

            ListPreference themePreference = (ListPreference) a(p(R.string.set_theme_choice));
            // ListPreference pairs entries and values by index. This resource array must have the
            // same length and order as themeValues.
            CharSequence[] themeEntries = Arrays.asList(o().getStringArray(R.array.settings_theme)).toArray(new CharSequence[0]);
            CharSequence[] themeValues = new CharSequence[EnumValues.values(3).length];
            // If the saved string matches no value, defaultIndex stays 0 and the first theme is
            // shown as selected.
            String savedTheme = sharedPreferences.getString(p(R.string.set_theme_choice), "light");
            int[] themes = EnumValues.values(3);
            int position = 0;
            int defaultIndex = 0;
            // The position in the values array follows the order returned by EnumValues.values(3).
            // The last match wins.
            for (int theme : themes) {
                themeValues[position] = c1_2.e(theme);
                if (savedTheme.compareTo(c1_2.e(theme)) == 0) {
                    defaultIndex = position;
                }
                position++;
            }

            if (themePreference != null) {
                themePreference.d0(themeEntries);
                themePreference.g0 = themeValues;
                themePreference.f0(defaultIndex);
            }

            ListPreference orderPreference = (ListPreference) a(p(R.string.set_order_album_choice));
            // Display labels are paired by index with orderValues, so both must stay the same
            // length.
            CharSequence[] orderEntries = Arrays.asList(o().getStringArray(R.array.settings_order_album)).toArray(new CharSequence[0]);
            CharSequence[] orderValues = new CharSequence[EnumValues.values(3).length];
            // The saved order falls back to "count". If that matches no value, index 0 is
            // selected.
            String savedOrder = sharedPreferences.getString(p(R.string.set_order_album_choice), "count");
            int[] orders = EnumValues.values(3);
            int orderPosition = 0;
            int orderIndex = 0;
            for (int order : orders) {
                orderValues[orderPosition] = b1_2.g(order);
                if (savedOrder.compareTo(b1_2.g(order)) == 0) {
                    orderIndex = orderPosition;
                }
                orderPosition++;
            }

            if (orderPreference != null) {
                orderPreference.d0(orderEntries);
                orderPreference.g0 = orderValues;
                orderPreference.f0(orderIndex);
            }

            Preference adsPreference = a("ads_settings");
            if (adsPreference != null) {
                adsPreference.r = new AdsConsentPreferenceListener(mainActivity);
            }

            SeekBarPreference timePreference = (SeekBarPreference) a(p(R.string.set_time_next_choice));
            // Defaults to 5 when nothing is saved. The same number is formatted into the summary
            // and set on the seek bar.
            int timeNext = sharedPreferences.getInt(p(R.string.set_time_next_choice), 5);
            if (timePreference != null) {
                timePreference.W(q(R.string.set_time_next, timeNext));
                timePreference.b0(timeNext, true);
            }

            TwoStatePreference hidePreference = (SwitchPreference) a(p(R.string.set_hide_album_choice));
            // The hide-album switch defaults to on when no value is stored.
            boolean dataBoolean = sharedPreferences.getBoolean(p(R.string.set_hide_album_choice), true);
            if (hidePreference != null) {
                hidePreference.b0(dataBoolean);
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        FragmentActivity mainActivity = e();
        SharedPreferences.Editor edit = mainActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit();
        ListPreference themePreferences;

        if (str.compareTo(p(R.string.set_theme_choice)) == 0) {
            themePreferences = (ListPreference) a(p(R.string.set_theme_choice));
            if (themePreferences != null) {
                edit.putString(p(R.string.set_theme_choice), themePreferences.h0);
                ThemeHelper.applyTheme(themePreferences.h0);
            }
        }

        if (str.compareTo(p(R.string.set_order_album_choice)) == 0) {
            themePreferences = (ListPreference) a(p(R.string.set_order_album_choice));
            if (themePreferences != null) {
                edit.putString(p(R.string.set_order_album_choice), themePreferences.h0);
                ThemeHelper.applyTheme(themePreferences.h0);
            }
        }

        if (str.compareTo(p(R.string.set_time_next_choice)) == 0) {
            SeekBarPreference timePreference = (SeekBarPreference) a(p(R.string.set_time_next_choice));
            if (timePreference != null) {
                // The summary is refreshed with the new value so the label matches the seek bar
                // position.
                timePreference.W(q(R.string.set_time_next, timePreference.Z));
                edit.putInt(p(R.string.set_time_next_choice), timePreference.Z);
            }
        }

        if (str.compareTo(p(R.string.set_hide_album_choice)) == 0) {
            TwoStatePreference preference = (SwitchPreference) a(p(R.string.set_hide_album_choice));
            if (preference != null) {
                edit.putBoolean(p(R.string.set_hide_album_choice), preference.Z);
            }
        }

        // A single apply() stores whichever key changed. The write to disk happens asynchronously.
        edit.apply();
    }
}
