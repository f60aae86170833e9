/*
 * Casts Camera-album files from MainActivity to a TvStandIn on loopback. It checks what the TV
 * received and what the mini player, the row highlight and the media notification show. start
 * seeds five photos and five videos, points discovery at the TV, sets the Wi-Fi address to
 * loopback and builds the activity. Robolectric does not run started services by itself, so until
 * passes each LocalCastService start intent to a single ServiceController, idles the main looper
 * and polls a condition every 50 ms. open and cast navigate to a row and pick the TV; showing
 * needs the TV's title and the mini player's text to match. stop ends the TV first and clears the
 * static state of MainActivity and LocalCastService.
 */
package app.is_my.easycast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.is_my.easycast.notification.LocalCastService;
import app.is_my.easycast.notification.MediaSessionCallback;
import cast.MediaCastTask;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.capability.MediaControl.PlayStateStatus;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import testing.MediaStoreProvider;
import tv.TvStandIn;
import util.ThemeColors;

/**
 * Jobs 10 and 11: a file tapped in an album is cast through LocalCastService's web server to the
 * TV stand-in on loopback, driven from the mini player and from the media notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CastTest {

    private Application app;
    private TvStandIn tv;
    private File camera;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ServiceController<LocalCastService> service;

    @Before
    public void start() throws Exception {
        tv = new TvStandIn("Living Room TV", "127.0.0.1", 0, 0);
        tv.begin();
        System.setProperty(DiscoveryManager.SEARCH_ADDRESS, "127.0.0.1:" + tv.ssdpPort());
        app = RuntimeEnvironment.getApplication();
        // The value stored under set_time_next_choice is 3. This matches the three seconds the
        // photo tests idle before the slideshow must move on.
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putString("consent_form", "PERSONALIZED")
                .putInt(app.getString(R.string.set_time_next_choice), 3).commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        MediaStoreProvider media = MediaStoreProvider.install();
        camera = new File(app.getFilesDir(), "DCIM/Camera");
        // Photos and videos are dated one second apart. The videos' last value, 30000, matches the
        // 30-second length implied by a seek to 50 showing 0:15.
        for (int i = 0; i < 5; i++) {
            media.add("images", camera, "photo" + i + ".jpg", 1000 + i, 1700000000 + i, 0);
            media.add("video", camera, "video" + i + ".mp4", 2000 + i, 1700000000 + i, 30000);
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() throws InterruptedException {
        // The TV goes first, so that what it answered reaches the screen while it is still there.
        tv.end();
        // The sleep gives the TV's last answers 200 ms to arrive before the looper is idled and
        // the activity is torn down.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
        if (service != null) {
            service.destroy();
        }
        // Static fields outlive a test in the same JVM, so they are cleared here for the next
        // test.
        MainActivity.connectableDevice = null;
        MainActivity.mediaControl = null;
        MainActivity.mPlayStateListener = null;
        MainActivity.mLaunchSession = null;
        MainActivity.playStateStatus = null;
        LocalCastService.handler = null;
    }

    /** Waits up to 10 s, idling the main looper and handing LocalCastService what was sent to it. */
    private void until(BooleanSupplier done) throws InterruptedException {
        // 200 rounds with 50 ms sleeps make the 10-second bound. Intents are handed over before
        // idling, so work the service posts is run in the same round.
        for (int i = 0; i < 200; i++) {
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                // Intents for other services are taken off the queue and ignored.
                if (!intent.getComponent().getClassName().equals(LocalCastService.class.getName())) {
                    continue;
                }
                // One controller is kept across starts, as the system keeps one running service.
                // Later intents go only to its startCommand, and stop destroys it.
                if (service == null) {
                    service = Robolectric.buildService(LocalCastService.class, intent).create();
                }
                service.withIntent(intent).startCommand(0, 0);
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        // The failure message includes the TV's last title and state, to show how far the cast
        // got.
        fail("timed out; the TV has " + tv.title + ", " + tv.state);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.mediafile_list);
    }

    /** Opens the Camera album from the given main-screen button and waits for the row and the TV. */
    private void open(int button, int row) throws InterruptedException {
        activity.findViewById(button).performClick();
        // First waits for the album rows. After the tap, it waits until the file list is shown
        // with enough rows and at least one compatible device is known, so a tapped row can offer
        // the TV.
        until(() -> list() != null && list().getChildCount() > 0);
        list().getChildAt(0).performClick();
        until(() -> activity.findViewById(R.id.filter) != null && list().getChildCount() > row
                && !DiscoveryManager.getInstance().getCompatibleDevices().isEmpty());
    }

    /** Opens the Camera album from the given main-screen button, taps a row and picks the TV. */
    private void cast(int button, int row) throws InterruptedException {
        open(button, row);
        list().getChildAt(row).performClick();
        // Item 0 of the newest alert dialog is taken to be the TV, the only device discovery can
        // find here.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    private String name(int row) {
        return ((TextView) list().getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    private boolean highlighted(int row) {
        Drawable background = list().getChildAt(row).getBackground();
        // A row counts as highlighted only when its background is a ColorDrawable in the theme's
        // highlight color.
        return background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == ThemeColors.highlightColor(activity);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The TV has the item and the mini player names it. */
    private boolean showing(String name) {
        return name.equals(tv.title) && text(R.id.message).equals(name);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void tappedPhotoReachesTheTvAndTheNextFollowsAfterTheSlideshowTime() throws Exception {
        cast(R.id.photos, 1);
        String first = name(1);
        String second = name(2);
        until(() -> showing(first) && highlighted(1) && !highlighted(2));
        assertEquals(new File(camera, first).length(), tv.fetchedBytes);
        assertEquals("image/jpeg", tv.mimeType);
        // Replaces the last path segment with "unknown" and checks that the server behind tv.uri
        // answers 404 for a file it was not given.
        URL unknown = new URL(tv.uri.substring(0, tv.uri.lastIndexOf('/') + 1) + "unknown");
        assertEquals(404, ((HttpURLConnection) unknown.openConnection()).getResponseCode());

        // idleFor moves the looper clock on 3 seconds, the slideshow time stored in start, so the
        // next photo must be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        until(() -> showing(second) && highlighted(2) && !highlighted(1));
        // With the TV connected a tap casts at once.
        String last = name(4);
        // The TV is already connected, so no device dialog is expected here.
        list().getChildAt(4).performClick();
        until(() -> showing(last) && highlighted(4));
    }

    @Test
    public void aVideoTappedWithinAPhotosSlideshowTimeStaysOnTheTv() throws Exception {
        cast(R.id.photos, 1);
        String photo = name(1);
        until(() -> showing(photo));
        // Two back presses leave the album, so open can press the videos button from the main
        // screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        open(R.id.videos, 0);
        String video = name(0);
        list().getChildAt(0).performClick();
        until(() -> showing(video) && text(R.id.time).equals("0:01"));
        // Idling past the slideshow time after the video starts must not move the cast position,
        // because the photo timer no longer applies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(video, MainActivity.galleriesDataToCast.get(MainActivity.castPosition).name);
    }

    @Test
    public void aRebuiltScreenFollowsTheCastAndATvThatDropsIsLeftAlone() throws Exception {
        cast(R.id.photos, 1);
        String first = name(1);
        String second = name(2);
        until(() -> showing(first) && MainActivity.playStateStatus == PlayStateStatus.Playing);
        activity.getOnBackPressedDispatcher().onBackPressed();
        activity.getOnBackPressedDispatcher().onBackPressed();
        // The screen is rebuilt, as on rotation; what the TV reports reaches the new one.
        controller.recreate();
        activity = controller.get();
        // Clearing the status makes the wait below succeed only on a status reported to the
        // rebuilt screen, not one left over from before.
        MainActivity.playStateStatus = null;
        click(R.id.next);
        until(() -> showing(second) && MainActivity.playStateStatus == PlayStateStatus.Playing);

        // The TV drops off the network: the screen lets it go, and finding it again does not reconnect.
        ConnectableDevice device = MainActivity.connectableDevice;
        device.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        // After the disconnect, the rebuilt screen hides the mini player.
        assertEquals(View.GONE, activity.findViewById(R.id.mini_player).getVisibility());
        activity.onDeviceAdded(DiscoveryManager.getInstance(), device);
        assertNull(MainActivity.connectableDevice);
        // A cast started with no device does nothing.
        new MediaCastTask(new File(camera, first).getPath(), "127.0.0.1", 0, app).run();
        assertEquals(second, tv.title);
    }

    @Test
    public void tappedVideoPlaysUnderTheMiniPlayerAndTheNextFollowsWhenItFinishes() throws Exception {
        cast(R.id.videos, 0);
        String first = name(0);
        String second = name(1);
        // Picking the TV loads the item twice (at once and when the device is ready): a second
        // of play comes after both.
        until(() -> showing(first) && text(R.id.time).equals("0:01") && MainActivity.playStateStatus == PlayStateStatus.Playing);
        // The TV fetched the whole file, so its byte count equals the file's length.
        assertEquals(new File(camera, first).length(), tv.fetchedBytes);
        assertEquals("video/mp4", tv.mimeType);

        click(R.id.toggle_play);
        until(() -> tv.state.equals("PAUSED_PLAYBACK") && MainActivity.playStateStatus == PlayStateStatus.Paused);
        SeekBar bar = activity.findViewById(R.id.progress);
        // 50 on the bar is half of the 30-second video, 0:15. Fast forward and rewind each move by
        // 10 seconds: 0:15 to 0:25 and back to 0:15.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 50, true);
        until(() -> text(R.id.time).equals("0:15"));
        click(R.id.fast_forward);
        until(() -> text(R.id.time).equals("0:25"));
        click(R.id.fast_rewind);
        until(() -> text(R.id.time).equals("0:15"));
        click(R.id.toggle_play);
        until(() -> tv.state.equals("PLAYING"));

        // Next and previous each replace the item on the TV; the waits check the title before the
        // next tap.
        click(R.id.next);
        until(() -> showing(second));
        click(R.id.previous);
        until(() -> showing(first) && MainActivity.playStateStatus == PlayStateStatus.Playing);
        // A seek to 97 puts playback at about 0:29 of 0:30, so the video ends and the next one
        // must start without a tap.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 97, true);
        until(() -> showing(second));

        // Stop asks for confirmation. The positive button makes the service stop itself and leaves
        // the TV in STOPPED.
        click(R.id.stop);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> shadowOf(service.get()).isStoppedBySelf() && tv.state.equals("STOPPED"));
    }

    @Test
    public void notificationActionsDriveTheTvAndStopTheService() throws Exception {
        cast(R.id.videos, 0);
        String first = name(0);
        String second = name(1);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is fetched fresh on each use, because its actions change with the play
        // state.
        Supplier<Notification> notification = () -> shadowOf(notifications).getNotification(LocalCastService.NOTIFICATION_ID);
        // Action 1 toggles play and pause, and its title must read pause while playing.
        until(() -> showing(first) && text(R.id.time).equals("0:01")
                && notification.get().actions[1].title.equals(app.getString(R.string.mr_controller_pause)));
        Notification.Action[] actions = notification.get().actions;
        assertEquals(first, String.valueOf(notification.get().extras.getCharSequence(Notification.EXTRA_TEXT)));
        assertEquals(app.getString(R.string.previous), actions[0].title);
        assertEquals(app.getString(R.string.next), actions[2].title);
        assertEquals(app.getString(R.string.stop), actions[3].title);

        // Each action fires its PendingIntent, and until delivers whatever start intents it
        // caused.
        actions[1].actionIntent.send();
        until(() -> tv.state.equals("PAUSED_PLAYBACK") && notification.get().actions[1].title.equals(app.getString(R.string.play)));
        // What the system calls when the media session is asked to seek.
        new MediaSessionCallback().onSeekTo(20000);
        until(() -> text(R.id.time).equals("0:20"));
        // Action 1 is re-read from the current notification because its title is now play; the
        // saved array still holds the earlier pause action.
        notification.get().actions[1].actionIntent.send();
        until(() -> tv.state.equals("PLAYING"));
        actions[2].actionIntent.send();
        until(() -> showing(second));
        actions[0].actionIntent.send();
        until(() -> showing(first));

        // Taking the notification away: NotificationReceiver stops the service.
        notification.get().deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocalCastService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // The system ends that instance; the mini player's poll starts a new one.
        service.destroy();
        service = null;

        // The stop action from the first notification still works after the service was destroyed.
        // The new instance it starts stops itself, stops the TV, clears the device and removes the
        // notification.
        actions[3].actionIntent.send();
        until(() -> shadowOf(service.get()).isStoppedBySelf() && tv.state.equals("STOPPED"));
        assertNull(MainActivity.connectableDevice);
        assertNull(notification.get());
    }
}
