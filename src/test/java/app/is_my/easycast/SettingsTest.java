/*
 * Robolectric tests of the settings screen opened from MainActivity's menu: each preference is
 * written to the "app_prefs" file and read back, and the theme choice applies at once and again
 * when the Application restarts. The album hiding and ordering settings change the albums listed,
 * and each consent choice shapes the ad request. Every activity is opened through open(), which
 * records its controller so close() can destroy them all. close() also restores the default night
 * mode captured when the test instance was built, since that mode is static and would otherwise
 * carry over to later tests.
 */
package app.is_my.easycast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import androidx.preference.SeekBarPreference;
import androidx.preference.TwoStatePreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.AlbumsAdapter;
import app.is_my.easycast.fragment.AlbumsFragment;
import app.playlist.Album;
import testing.MediaStoreProvider;
import ui.SettingsFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SettingsTest {

    /**
     * Index 0 holds the main activity and index 1 the first settings activity opened.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private MainActivity main;
    private SharedPreferences prefs;
    /**
     * Captured at construction, before any test changes the static mode.
     */
    private final int nightMode = AppCompatDelegate.getDefaultNightMode();

    @Before
    public void start() {
        main = open(Robolectric.buildActivity(MainActivity.class));
        prefs = main.getSharedPreferences("app_prefs", 0);
    }

    @After
    public void close() {
        for (ActivityController<?> controller : controllers) {
            controller.close();
        }
        AppCompatDelegate.setDefaultNightMode(nightMode);
    }

    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        controllers.add(controller.setup());
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private void pick(int choice) {
        // Clicks the list item at the given index in the dialog shown last.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(choice);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SettingsFragment openSettings() {
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent intent;
        do {
            // Each call takes an intent off the queue, so other activities started earlier are
            // skipped until the settings intent appears.
            intent = shadowOf(main).getNextStartedActivity();
        } while (!SettingsActivity.class.getName().equals(intent.getComponent().getClassName()));
        SettingsActivity settings = open(Robolectric.buildActivity(SettingsActivity.class, intent));
        // The settings fragment sits directly in the activity's content view.
        return (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void eachSettingIsStoredAndReadBackAndTheThemeApplied() {
        SettingsFragment screen = openSettings();
        screen.<ListPreference>findPreference(main.getString(R.string.set_theme_choice)).setValue("dark");
        screen.<ListPreference>findPreference(main.getString(R.string.set_order_album_choice)).setValue("name");
        screen.<SeekBarPreference>findPreference(main.getString(R.string.set_time_next_choice)).setValue(12);
        screen.<TwoStatePreference>findPreference(main.getString(R.string.set_hide_album_choice)).setChecked(false);
        screen.<ListPreference>findPreference(main.getString(R.string.set_dynamic_colors)).setValue("on");
        shadowOf(Looper.getMainLooper()).idle();

        // Choosing "dark" must switch the static default to MODE_NIGHT_YES at once.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Values are expected in "app_prefs", not in the default preferences file.
        assertEquals("dark", prefs.getString(main.getString(R.string.set_theme_choice), null));
        assertEquals("name", prefs.getString(main.getString(R.string.set_order_album_choice), null));
        assertEquals(12, prefs.getInt(main.getString(R.string.set_time_next_choice), 0));
        assertFalse(prefs.getBoolean(main.getString(R.string.set_hide_album_choice), true));

        // The first settings activity is paused before a second one opens.
        controllers.get(1).pause();
        // Clearing the default preferences shows that the reopened screen reads its values from
        // "app_prefs".
        PreferenceManager.getDefaultSharedPreferences(main).edit().clear().commit();
        screen = openSettings();
        assertEquals("dark", screen.<ListPreference>findPreference(main.getString(R.string.set_theme_choice)).getValue());
        assertEquals("name", screen.<ListPreference>findPreference(main.getString(R.string.set_order_album_choice)).getValue());
        assertEquals(12, screen.<SeekBarPreference>findPreference(main.getString(R.string.set_time_next_choice)).getValue());
        assertFalse(screen.<TwoStatePreference>findPreference(main.getString(R.string.set_hide_album_choice)).isChecked());
        assertEquals("on", screen.<ListPreference>findPreference(main.getString(R.string.set_dynamic_colors)).getValue());
    }

    @Test
    public void theChosenThemeIsInForceAfterTheAppStartsAgain() {
        openSettings().<ListPreference>findPreference(main.getString(R.string.set_theme_choice)).setValue("dark");
        shadowOf(Looper.getMainLooper()).idle();
        // A new process has no activity and follows the system until the Application starts.
        close();
        controllers.clear();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Running Application.onCreate again must reapply the stored "dark" theme.
        main.getApplication().onCreate();
        open(Robolectric.buildActivity(MainActivity.class));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    private List<String> photoAlbums() {
        main.findViewById(R.id.photos).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getFragments().get(0);
        // The albums screen is the nav host's primary navigation fragment.
        AlbumsFragment albums = (AlbumsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        List<String> names = new ArrayList<>();
        for (Album album : ((AlbumsAdapter) albums.binding.mediafileList.getAdapter()).albums) {
            names.add(album.name);
        }
        // Going back leaves the albums screen, so the next call opens it fresh and rereads the
        // settings.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return names;
    }

    @Test
    public void hideAndOrderChangedOnTheScreenChangeTheListedAlbums() throws Exception {
        shadowOf(main.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        MediaStoreProvider store = MediaStoreProvider.install();
        File root = main.getFilesDir();
        // Beach, Zoo and Cats get 2, 5 and 6 photos; with default settings the test expects Beach
        // hidden and Cats before Zoo, and with hiding off and name order, all three
        // alphabetically.
        int[] counts = {2, 5, 6};
        String[] folders = {"Beach", "Zoo", "Cats"};
        for (int i = 0; i < folders.length; i++) {
            for (int n = 0; n < counts[i]; n++) {
                store.add("images", new File(root, folders[i]), n + ".jpg", 10, 1000 + i, 0);
            }
        }
        assertEquals(Arrays.asList("Cats", "Zoo"), photoAlbums());
        SettingsFragment screen = openSettings();
        screen.<TwoStatePreference>findPreference(main.getString(R.string.set_hide_album_choice)).setChecked(false);
        screen.<ListPreference>findPreference(main.getString(R.string.set_order_album_choice)).setValue("name");
        assertEquals(Arrays.asList("Beach", "Cats", "Zoo"), photoAlbums());
    }

    @Test
    public void consentFormAtFirstStartThenEachChoiceStoredAndTheRequestBuiltFromIt() {
        // Fails unless a screen_view event for MainActivity was logged.
        FirebaseAnalytics.getInstance(main).events.stream().filter(event -> event.first.equals("screen_view")
                && "MainActivity".equals(event.second.getString("screen_class"))).findFirst().orElseThrow();
        // Nothing is stored yet, so the consent dialog shows at first start.
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(first);
        // Item 1 stores NON_PERSONALIZED, and the ad request then carries npa "1".
        pick(1);
        assertEquals("NON_PERSONALIZED", prefs.getString("consent_form", null));
        assertEquals("1", main.adRequest.extras.getString("npa"));

        MainActivity again = open(Robolectric.buildActivity(MainActivity.class));
        // A second MainActivity shows no new dialog and reuses the stored choice.
        assertSame(first, ShadowDialog.getLatestDialog());
        assertEquals("1", again.adRequest.extras.getString("npa"));

        SettingsFragment screen = openSettings();
        screen.findPreference("ads_settings").performClick();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        // The dialog reopened from settings: item 0 stores PERSONALIZED and the request drops its
        // extras.
        pick(0);
        assertEquals("PERSONALIZED", prefs.getString("consent_form", null));
        assertNull(main.adRequest.extras);

        screen.findPreference("ads_settings").performClick();
        // Item 2 leaves the stored choice unchanged and opens the store page of the pro package.
        pick(2);
        assertEquals("PERSONALIZED", prefs.getString("consent_form", null));
        assertEquals("market://details?id=app.is_my.easycast.pro",
                shadowOf(screen.requireActivity()).getNextStartedActivity().getDataString());
    }
}
