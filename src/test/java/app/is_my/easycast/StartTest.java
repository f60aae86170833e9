/*
 * Checks MainActivity at 360×640 dp: the layout under the action bar, the about dialog and its
 * privacy link, and the connection banner. Each test gets a fresh activity, set up and idled in
 * start() and destroyed in close(). Every step that posts to the main looper is followed by idle()
 * before asserting.
 */
package app.is_my.easycast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class StartTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs what startup posted to the paused main looper, so each test sees its settled state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        controller.close();
    }

    /**
     * Returns the y coordinate of the view's top edge on screen.
     */
    private int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    @Test
    public void mainScreenShowsItsFourButtonsUnderTheActionBar() {
        assertTrue(activity.getSupportActionBar().isShowing());
        View actionBar = activity.findViewById(R.id.action_bar);
        for (int id : new int[]{R.id.photos, R.id.videos, R.id.audio, R.id.playlists}) {
            View button = activity.findViewById(id);
            assertTrue(button.isShown());
            // The button must start at or below the bar's bottom edge: a bar at top 24 and 56 high
            // requires a top of at least 80.
            assertTrue(top(button) >= top(actionBar) + actionBar.getHeight());
        }
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyLink() {
        // Selects the about menu item as if it were tapped.
        shadowOf(activity).clickMenuItem(R.id.action_about);
        Dialog about = ShadowDialog.getLatestDialog();
        TextView version = about.findViewById(R.id.app_version);
        TextView privacy = about.findViewById(R.id.privacy_policy);
        // The version line is about_vesrion formatted with "1.0".
        assertEquals(activity.getString(R.string.about_vesrion, "1.0"), version.getText().toString());

        // Each call removes the intent it returns, so this loop empties the queue and the next
        // call yields only what the click starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drops what the start opened (the notification permission request).
        }
        privacy.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://castapp.example/privacy-policy"), browser.getData());
        // The link text shown ends with the same address the intent opens.
        assertTrue(privacy.getText().toString().endsWith("https://castapp.example/privacy-policy"));
    }

    @Test
    public void wifiBannerShowsWhileTheNetworkIsLost() {
        View banner = activity.findViewById(R.id.connection_error);
        assertEquals(View.GONE, banner.getVisibility());
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // No active network; the broadcast reaches the app's receiver only once the main looper is
        // idled.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A connected, available Wi-Fi network with subtype 0.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }
}
