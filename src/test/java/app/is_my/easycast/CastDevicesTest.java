/*
 * Tests device discovery, connection and control against a TvStandIn on loopback.
 * DiscoveryManager's search address and interval are set as system properties before MainActivity
 * is built. noDevice runs both before and after each test: it closes the activity, ends the TV and
 * clears MainActivity2's static fields, so no device or player carries over between tests.
 * Discovery answers arrive on other threads, so tests poll with Wait.until, and
 * castButtonUntilItShows taps until the dialog shows the expected text. The first test walks a
 * whole session: pick, connect, play from a local NanoHTTPD server, pause, seek, disconnect and
 * lose the TV.
 */
package app.is_my.easycast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.capability.MediaControl.PlayStateStatus;
import com.connectsdk.service.capability.MediaPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import testing.Wait;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Collections;

import app.ads.MainActivity2;
import app.playlist.Photo;
import cast.CastLaunchListener;
import fi.iki.elonen.NanoHTTPD;
import tv.TvStandIn;

/** Cast devices with the TV stand-in on loopback and discovery pointed at it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CastDevicesTest {

    private TvStandIn tv;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    @After
    public void noDevice() {
        if (controller != null) {
            controller.close();
        }
        if (tv != null) {
            tv.end();
        }
        // The app keeps its device and player in static fields; a new process starts without them.
        MainActivity2.connectableDevice = null;
        MainActivity2.mediaControl = null;
        MainActivity2.mPlayStateListener = null;
        MainActivity2.mLaunchSession = null;
        MainActivity2.playStateStatus = null;
        MainActivity2.galleriesDataToCast = null;
    }

    private void start(String searchAddress) {
        // Searches go to the given host and port. SEARCH_INTERVAL is set to 300 so that searches
        // repeat while a test waits.
        System.setProperty(DiscoveryManager.SEARCH_ADDRESS, searchAddress);
        System.setProperty(DiscoveryManager.SEARCH_INTERVAL, "300");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private void startTv() throws Exception {
        // ssdpPort is read only after begin, once the TV is listening.
        tv = new TvStandIn("Living Room TV", "127.0.0.1", 0, 0);
        tv.begin();
        start("127.0.0.1:" + tv.ssdpPort());
    }

    /** Taps the cast button and returns the dialog it opened. */
    private Dialog castButton() {
        shadowOf(activity).clickMenuItem(R.id.cast_button);
        // Idling the main looper lets the menu click open its dialog before getLatestDialog reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A depth-first search for a TextView whose text matches exactly. The loop condition also
     * serves as the ViewGroup check, so leaf views skip the loop.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Taps the cast button until it offers the picker (the TV found), or "no cast device" (none left). */
    private Dialog castButtonUntilItShows(String title) throws InterruptedException {
        // A one-element array lets the lambda store the dialog, because a lambda can capture only
        // effectively final locals.
        Dialog[] dialog = new Dialog[1];
        Wait.until(() -> {
            dialog[0] = castButton();
            // Each tried dialog is dismissed at once so repeated taps do not stack up. The one
            // that matched is shown again before being returned.
            dialog[0].dismiss();
            return shows(dialog[0].getWindow().getDecorView(), title);
        });
        dialog[0].show();
        return dialog[0];
    }

    @Test
    public void pickConnectCastControlDisconnectAndLoseTheTv() throws Exception {
        startTv();
        AlertDialog picker = (AlertDialog) castButtonUntilItShows(activity.getString(R.string.cast_media_on));
        ListView list = picker.getListView();
        // Exactly one device must be listed: the TV, named in row 0.
        assertEquals(1, list.getCount());
        assertTrue(shows(list.getAdapter().getView(0, null, list), "Living Room TV"));

        shadowOf(list).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        ConnectableDevice device = MainActivity2.connectableDevice;
        assertTrue(device.isConnected());
        // Connecting stores the TV's udn as recent_device_id. theRememberedTvReconnectsWhenFound
        // seeds this same key.
        assertEquals(tv.udn, activity.getSharedPreferences("app_prefs", 0).getString("recent_device_id", null));

        // Serves 5000 zero bytes as video/mp4 for any path, so the TV's fetched byte count can be
        // checked against it.
        NanoHTTPD media = new NanoHTTPD("127.0.0.1", 0) {
            @Override
            public Response serve(IHTTPSession session) {
                return newFixedLengthResponse(Response.Status.OK, "video/mp4", new ByteArrayInputStream(new byte[5000]), 5000);
            }
        };
        media.start();
        Photo clip = new Photo();
        clip.name = "clip.mp4";
        clip.mediaType = 3;
        clip.duration = 60000;
        // The cast list and position are set before playMedia, and the message view is expected to
        // show clip.mp4 once playing.
        MainActivity2.galleriesDataToCast = Collections.singletonList(clip);
        MainActivity2.castPosition = 0;
        String url = "http://127.0.0.1:" + media.getListeningPort() + "/k3y";
        device.getCapability(MediaPlayer.class).playMedia(new MediaInfo.Builder(url, "video/mp4")
                .setTitle(clip.name).setDuration(clip.duration).build(), false, new CastLaunchListener(activity));
        // The play state comes back from the TV asynchronously, so the test waits for Playing
        // before stopping the media server.
        Wait.until(() -> MainActivity2.playStateStatus == PlayStateStatus.Playing);
        media.stop();
        assertEquals(url, tv.uri);
        // fetchedBytes must equal the 5000 bytes served, showing that the TV read the whole body.
        assertEquals(5000, tv.fetchedBytes);
        assertEquals("clip.mp4", tv.title);
        assertEquals("video/mp4", tv.mimeType);
        assertEquals("clip.mp4", ((TextView) activity.findViewById(R.id.message)).getText().toString());

        activity.findViewById(R.id.toggle_play).performClick();
        Wait.until(() -> MainActivity2.playStateStatus == PlayStateStatus.Paused);
        assertEquals("PAUSED_PLAYBACK", tv.state);
        activity.findViewById(R.id.toggle_play).performClick();
        Wait.until(() -> MainActivity2.playStateStatus == PlayStateStatus.Playing);
        SeekBar progress = activity.findViewById(R.id.progress);
        // A user drag to 50 must land in the 0:30s, about half of the 60000 ms clip.
        shadowOf(progress).getOnSeekBarChangeListener().onProgressChanged(progress, 50, true);
        TextView time = activity.findViewById(R.id.time);
        Wait.until(() -> time.getText().toString().matches("0:3\\d"));

        // While connected, the cast button opens the currently_connected_to dialog. Its positive
        // button disconnects the device, clears the device and the remembered id, and ends with
        // the TV in STOPPED.
        Dialog connected = castButton();
        assertTrue(shows(connected.getWindow().getDecorView(), activity.getString(R.string.currently_connected_to, "Living Room TV")));
        ((androidx.appcompat.app.AlertDialog) connected).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(device.isConnected());
        assertNull(MainActivity2.connectableDevice);
        assertNull(activity.getSharedPreferences("app_prefs", 0).getString("recent_device_id", null));
        Wait.until(() -> tv.state.equals("STOPPED"));

        // Once the TV is ended, later searches find nothing, and the button eventually says
        // no_cast_device.
        tv.end();
        castButtonUntilItShows(activity.getString(R.string.no_cast_device));
    }

    @Test
    public void theRememberedTvReconnectsWhenFound() throws Exception {
        tv = new TvStandIn("Living Room TV", "127.0.0.1", 0, 0);
        tv.begin();
        // The udn is remembered before the activity starts, so finding that TV must connect it
        // with no tap.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0).edit()
                .putString("recent_device_id", tv.udn).commit();
        start("127.0.0.1:" + tv.ssdpPort());
        Wait.until(() -> MainActivity2.connectableDevice != null && MainActivity2.connectableDevice.isConnected());
        assertEquals("Living Room TV", MainActivity2.connectableDevice.getFriendlyName());
    }

    @Test
    public void withNoTvAnsweringTheCastButtonSaysNoCastDevice() throws Exception {
        // A loopback socket that never answers serves as the search target. Receiving one packet
        // that starts with M-SEARCH shows discovery searched there. The 5000 ms timeout makes
        // receive fail instead of blocking the test for good.
        try (DatagramSocket silent = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            start("127.0.0.1:" + silent.getLocalPort());
            DatagramPacket search = new DatagramPacket(new byte[2048], 2048);
            silent.setSoTimeout(5000);
            silent.receive(search);
            assertTrue(new String(search.getData(), 0, search.getLength()).startsWith("M-SEARCH"));
            Dialog dialog = castButton();
            assertTrue(shows(dialog.getWindow().getDecorView(), activity.getString(R.string.no_cast_device)));
        }
    }
}
