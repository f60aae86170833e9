/*
 * Preference screen whose values are mirrored into a separate private SharedPreferences file named
 * "app_prefs". onCreatePreferences loads the saved app_prefs values into the theme, album order,
 * dynamic colours, seek bar and switch widgets. onSharedPreferenceChanged is fired by the screen's
 * own store while the fragment is resumed, and it copies each changed widget value back into
 * app_prefs. A theme change is also applied at once through ThemeHelper.
 */
package ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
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

import java.util.Arrays;

public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    @Override
    public final void onPause() {
        // Unregisters this listener; onResume() registers it again. Change callbacks therefore
        // only arrive between an onResume() call and the next onPause() call.
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onResume() {
        // Pairs with the unregister in onPause(). Registering twice without onPause() in between
        // would register the same listener again.
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The screen is built anew from the preferences resource
        setPreferencesFromResource(R.xml.preferences, rootKey);
        PreferenceScreen currentScreen = getPreferenceScreen();
        FragmentActivity mainActivity = getActivity();
        // With no screen built from the resource, only an error toast appears and none of the
        // preferences below are set up.
        if (currentScreen == null) {
            FragmentActivity errorActivity = getActivity();
            ToastMaker.custom(
                errorActivity,
                getString(R.string.toast_error),
                AppCompatResources.getDrawable(errorActivity, R.drawable.ic_clear_white_24dp),
                ContextCompat.getColor(errorActivity, R.color.errorColor),
                ContextCompat.getColor(errorActivity, R.color.defaultTextColor),
                0
            ).show();
        } else {
            // Saved values come from the private "app_prefs" file, not from the screen's own
            // store; this class keeps the two in step.
            SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

            ListPreference dynamicColorsPreference = (ListPreference) findPreference(getString(R.string.set_dynamic_colors));
            // Before API 31 (VERSION_CODES.S), the dynamic colours preference is removed from the
            // screen instead of being shown.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                if (dynamicColorsPreference != null) {
                    currentScreen.removePreference(dynamicColorsPreference);
                }
            } else if (dynamicColorsPreference != null) {
                // The stored choice is shown again; nothing stored means off.
                dynamicColorsPreference.setValue(sharedPreferences.getString(getString(R.string.set_dynamic_colors), "off"));
            }

            ListPreference themePreference = (ListPreference) findPreference(getString(R.string.set_theme_choice));
            // Labels come from the settings_theme array and values from EnumValues. ListPreference
            // pairs them by index, so the array must match EnumValues.values(3) in count and
            // order.
            CharSequence[] themeEntries = Arrays.asList(getResources().getStringArray(R.array.settings_theme)).toArray(new CharSequence[0]);
            CharSequence[] themeValues = new CharSequence[EnumValues.values(3).length];
            // "light" is used when app_prefs holds no theme yet.
            String savedTheme = sharedPreferences.getString(getString(R.string.set_theme_choice), "light");
            int[] themes = EnumValues.values(3);
            int position = 0;
            int defaultIndex = 0;
            // Looks for the position whose value equals the saved string exactly. With no match,
            // defaultIndex stays 0 and the first value is selected. For example, a saved string
            // equal to the third element's value leaves defaultIndex at 2.
            for (int theme : themes) {
                themeValues[position] = EnumValues.theme(theme);
                if (savedTheme.compareTo(EnumValues.theme(theme)) == 0) {
                    defaultIndex = position;
                }
                position++;
            }

            if (themePreference != null) {
                themePreference.setEntries(themeEntries);
                themePreference.setEntryValues(themeValues);
                // setValueIndex also writes the value to the screen's own store. This runs during
                // creation, before onResume() registers the listener, so it does not reach
                // onSharedPreferenceChanged.
                themePreference.setValueIndex(defaultIndex);
            }

            ListPreference orderPreference = (ListPreference) findPreference(getString(R.string.set_order_album_choice));
            CharSequence[] orderEntries = Arrays.asList(getResources().getStringArray(R.array.settings_order_album)).toArray(new CharSequence[0]);
            // Sized from EnumValues.values(3) like the theme values, so settings_order_album must
            // match that count and order.
            CharSequence[] orderValues = new CharSequence[EnumValues.values(3).length];
            // "count" is the default when no album order is saved.
            String savedOrder = sharedPreferences.getString(getString(R.string.set_order_album_choice), "count");
            int[] orders = EnumValues.values(3);
            int orderPosition = 0;
            int orderIndex = 0;
            // Same exact-match search as for themes; an unknown saved order selects index 0.
            for (int order : orders) {
                orderValues[orderPosition] = EnumValues.albumOrder(order);
                if (savedOrder.compareTo(EnumValues.albumOrder(order)) == 0) {
                    orderIndex = orderPosition;
                }
                orderPosition++;
            }

            if (orderPreference != null) {
                orderPreference.setEntries(orderEntries);
                orderPreference.setEntryValues(orderValues);
                orderPreference.setValueIndex(orderIndex);
            }

            Preference adsPreference = findPreference("ads_settings");
            if (adsPreference != null) {
                adsPreference.setOnPreferenceClickListener(new AdsConsentPreferenceListener(mainActivity));
            }

            SeekBarPreference timePreference = (SeekBarPreference) findPreference(getString(R.string.set_time_next_choice));
            // 5 is used when nothing is saved. The summary is formatted with the number, so a
            // saved 8 shows set_time_next filled with 8.
            int timeNext = sharedPreferences.getInt(getString(R.string.set_time_next_choice), 5);
            if (timePreference != null) {
                timePreference.setSummary(getString(R.string.set_time_next, timeNext));
                timePreference.setValue(timeNext);
            }

            // Cast to SwitchPreference, so a preference of another class under this key throws
            // ClassCastException.
            TwoStatePreference hidePreference = (SwitchPreference) findPreference(getString(R.string.set_hide_album_choice));
            // The switch starts checked when app_prefs holds no value.
            boolean dataBoolean = sharedPreferences.getBoolean(getString(R.string.set_hide_album_choice), true);
            if (hidePreference != null) {
                hidePreference.setChecked(dataBoolean);
            }
        }
    }

    /**
     * Copies the value of the preference whose key changed into app_prefs. Each known key is
     * tested in turn against str, and a key that matches none leaves the editor with no changes.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        FragmentActivity mainActivity = getActivity();
        // Writes go to app_prefs, not to the sharedPreferences argument, which is the screen's own
        // store that reported the change.
        SharedPreferences.Editor edit = mainActivity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit();
        ListPreference themePreferences;

        if (str.compareTo(getString(R.string.set_theme_choice)) == 0) {
            themePreferences = (ListPreference) findPreference(getString(R.string.set_theme_choice));
            if (themePreferences != null) {
                edit.putString(getString(R.string.set_theme_choice), themePreferences.getValue());
                // The theme is applied at once, so it does not wait for the app_prefs write to
                // finish.
                ThemeHelper.applyTheme(themePreferences.getValue());
            }
        }

        if (str.compareTo(getString(R.string.set_order_album_choice)) == 0) {
            themePreferences = (ListPreference) findPreference(getString(R.string.set_order_album_choice));
            if (themePreferences != null) {
                edit.putString(getString(R.string.set_order_album_choice), themePreferences.getValue());
            }
        }

        if (str.compareTo(getString(R.string.set_dynamic_colors)) == 0) {
            themePreferences = (ListPreference) findPreference(getString(R.string.set_dynamic_colors));
            if (themePreferences != null) {
                edit.putString(getString(R.string.set_dynamic_colors), themePreferences.getValue());
            }
        }

        if (str.compareTo(getString(R.string.set_time_next_choice)) == 0) {
            SeekBarPreference timePreference = (SeekBarPreference) findPreference(getString(R.string.set_time_next_choice));
            if (timePreference != null) {
                // The summary is rebuilt so it shows the value just picked on the seek bar.
                timePreference.setSummary(getString(R.string.set_time_next, timePreference.getValue()));
                edit.putInt(getString(R.string.set_time_next_choice), timePreference.getValue());
            }
        }

        if (str.compareTo(getString(R.string.set_hide_album_choice)) == 0) {
            TwoStatePreference preference = (SwitchPreference) findPreference(getString(R.string.set_hide_album_choice));
            if (preference != null) {
                edit.putBoolean(getString(R.string.set_hide_album_choice), preference.isChecked());
            }
        }

        // apply() writes in the background and runs even when no branch matched.
        edit.apply();
    }
}
