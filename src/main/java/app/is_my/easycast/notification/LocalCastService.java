/*
 * Runs a started service that shows a media-style cast notification and turns its button presses
 * into commands on MainActivity's static media control. onStartCommand dispatches on the intent:
 * an "action_play" extra rebuilds the notification with a play or pause button, a "progress" extra
 * updates the MediaSession playback state, a "duration" extra sets the title, shows the
 * notification and goes foreground, and otherwise the intent action names a pressed button. State
 * is shared through static fields here and on MainActivity, such as castPosition,
 * galleriesDataToCast, mIsPlaying and mediaControl. onCreate starts the web server on a background
 * thread when none is alive, and onDestroy stops it and releases the session.
 */
package app.is_my.easycast.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;

import app.is_my.easycast.MainActivity;
import app.is_my.easycast.R;

import cast.ForwardSeekListener;
import cast.LaunchCastTask;
import cast.PlayStateRefresher;
import cast.RewindSeekListener;
import cast.WebServerStarter;

import com.connectsdk.service.capability.MediaControl.PlayStateStatus;

import server.WebServer;

import androidx.media.app.NotificationCompat.MediaStyle;

import java.io.File;
import java.util.HashMap;

public class LocalCastService extends Service {

    /**
     * The same id is used for notify, startForeground and cancel, so every rebuild replaces the
     * one foreground notification in place.
     */
    public static final Integer NOTIFICATION_ID = 1545;
    public NotificationCompat.Builder notificationBuilder;
    /**
     * Static so the running server is shared across service instances in the process; onCreate
     * checks isAlive on it and onDestroy stops it.
     */
    public static WebServer connectionHub;
    public NotificationManager notificationManager;
    public Notification notification;
    public static HashMap<String, String> stringCache = new HashMap<>();
    /**
     * The pending auto-advance task and its main-looper handler; scheduleAutoPlay arms them and
     * the pause branch cancels them.
     */
    public static NextSlideTask nextSlideTask;
    public static Handler handler;

    public MediaSessionCompat mediaSession;
    /**
     * Last position from a "progress" intent, reused as the start position of the buffering state
     * each time the notification is rebuilt.
     */
    public long playbackPosition = 0;
    /**
     * Static content text of the notification, taken from the "url_to_play_title" extra and empty
     * when that extra is absent.
     */
    public static String title;

    /**
     * Rebuilds the channel, MediaSession and notification from the item at
     * MainActivity.castPosition and posts it. galleriesDataToCast must be non-null and
     * castPosition in range, or the list lookups throw.
     */
    public final void showNotification(Context context, NotificationCompat.Action playAction) {
        notificationManager = (NotificationManager)
                context.getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O; calling this again with the same id does not create
        // a duplicate channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "cast_channel";
            String channelName = "Cast channel";
            int importance = NotificationManager.IMPORTANCE_DEFAULT; // Set default importance

            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); // Set lockscreen behavior
            notificationManager.createNotificationChannel(channel);
        }

        // Broadcast to NotificationReceiver, which stops the service; it becomes the content
        // intent below.
        Intent closeIntent = new Intent(context, NotificationReceiver.class);
        closeIntent.setAction("action_stop");

        // Create MediaSession for media metadata and state management, releasing the previous one
        if (mediaSession != null) mediaSession.release();
        mediaSession = new MediaSessionCompat(context, context.getString(R.string.app_name));
        MediaSessionCompat.Token mediaSessionToken = mediaSession.getSessionToken();
        // Images (mediaType 1) get -1 so no duration is published; other items publish their own
        // duration.
        long duration = (MainActivity.galleriesDataToCast.get(MainActivity.castPosition).mediaType == 1) ? -1 : MainActivity.galleriesDataToCast.get(MainActivity.castPosition).duration;
        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration).build();

        // Set the metadata on the MediaSession
        mediaSession.setMetadata(metadata);

        // Set PlaybackState with actions like play, pause, etc.
        // Starts as buffering at the last known position with speed 0. The position does not
        // advance until a progress intent supplies a real state.
        PlaybackStateCompat newState = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_BUFFERING, playbackPosition, 0, SystemClock.elapsedRealtime())
                .setActions(PlaybackStateCompat.ACTION_STOP |
                                PlaybackStateCompat.ACTION_PAUSE |
                                PlaybackStateCompat.ACTION_PLAY |
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                PlaybackStateCompat.ACTION_SEEK_TO)
                .build();

        // Set the PlaybackState for the MediaSession
        mediaSession.setPlaybackState(newState);

        // Set a callback that forwards seek requests to the receiver
        mediaSession.setCallback(new MediaSessionCallback(), null);

        // Compact view shows actions 0, 1 and 2, which by the addAction order below are previous,
        // play/pause and next; stop appears only in the expanded view.
        MediaStyle mediaStyleBuilder = new MediaStyle();
        mediaStyleBuilder.setShowActionsInCompactView(0, 1, 2);
        mediaStyleBuilder.setMediaSession(mediaSessionToken);

        // Create the PendingIntent for closing the notification
        createStopIntent(context);

        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE exists from API 23; older releases pass no flags. Same request code and
        // same intent as createStopIntent, so both calls resolve to one PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 1, closeIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 1, closeIntent, 0);
        }
        Bitmap myLogo;
        // An image is decoded at full size from photoUri used as a file path, and a video gets a
        // MINI_KIND thumbnail; either call can return null when the file cannot be read.
        if (MainActivity.galleriesDataToCast.get(MainActivity.castPosition).mediaType == 1) {
            File imageFile = new File(MainActivity.galleriesDataToCast.get(MainActivity.castPosition).photoUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            myLogo = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        } else {
            myLogo = ThumbnailUtils.createVideoThumbnail(MainActivity.galleriesDataToCast.get(MainActivity.castPosition).photoUri, MediaStore.Images.Thumbnails.MINI_KIND);
        }

        // The channel id must match the one created above for the notification to show on Android
        // O and later.
        notificationBuilder = new NotificationCompat.Builder(context, "cast_channel");
        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
        notificationBuilder.setContentText(title);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setPriority(0);
        notificationBuilder.setStyle(mediaStyleBuilder);
        // Older versions need the large icon scaled down to the compat limits, which setLargeIcon does
        notificationBuilder.setLargeIcon(myLogo);
        // The ticker uses the item name, while the content text uses the cast title.
        String origin = MainActivity.galleriesDataToCast.get(MainActivity.castPosition).name;
        notificationBuilder.setTicker(origin);
        PendingIntent closeButtonPendingIntent = createStopIntent(context);
        notificationBuilder.setDeleteIntent(closeButtonPendingIntent);
        notificationBuilder.setContentIntent(pendingIntent);
        // Ongoing and alert-once keep the notification pinned and silent when it is rebuilt on
        // each play or pause.
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.setCategory("service");
        notificationBuilder.setOngoing(true);
        notificationBuilder.setOnlyAlertOnce(true);
        // Images show a full bar and videos start empty.
        if (MainActivity.galleriesDataToCast.get(MainActivity.castPosition).mediaType == 1) {
            notificationBuilder.setProgress(100, 100, false);
        } else {
            notificationBuilder.setProgress(100, 0, false);
        }
        // Action order fixes the compact-view indices chosen above: previous, play/pause, next,
        // stop.
        notificationBuilder.addAction(createAction(context, R.drawable.ic_baseline_skip_previous_24, context.getString(R.string.previous), "action_previous"));
        notificationBuilder.addAction(playAction);
        notificationBuilder.addAction(createAction(context, R.drawable.ic_baseline_skip_next_24, context.getString(R.string.next), "action_next"));
        notificationBuilder.addAction(createAction(context, R.drawable.ic_baseline_stop_24, context.getString(R.string.stop), "action_stop"));

        mediaStyleBuilder.setShowActionsInCompactView(0, 1, 2);
        notification = notificationBuilder.build();
        // Posting under NOTIFICATION_ID replaces any earlier notification instead of adding one.
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * Builds a button whose PendingIntent starts this service with intentAction, so a press
     * arrives in onStartCommand's action branch. All buttons share request code 1 but differ in
     * action, so each action string gets its own PendingIntent.
     */
    public final NotificationCompat.Action createAction(Context context, int icon, String title, String intentAction) {
        Intent intent = new Intent(context.getApplicationContext(), LocalCastService.class);
        intent.setAction(intentAction);
        PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getService(context.getApplicationContext(), 1, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getService(context.getApplicationContext(), 1, intent, 0);
        }
        return new NotificationCompat.Action(icon, title, pendingIntent);
    }

    /**
     * The server is started on its own thread so onCreate does not block the main thread.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        if (LocalCastService.connectionHub == null || !LocalCastService.connectionHub.isAlive()) {
            new Thread(new WebServerStarter(this)).start();
        }
    }

    @Override
    public final void onDestroy() {
        if (LocalCastService.connectionHub != null) {
            // Cierra el servidor y las conexiones abiertas
            // The listening socket is closed before the clients, and the listen thread is
            // joined last. Any exception is logged and teardown continues.
            connectionHub.stop();
        }
        // stopForeground and cancelAll run only on Android O and later, and only after
        // showNotification has set the manager; cancelAll clears every notification of the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager != null) {
                stopForeground(true); // Eliminar la notificación cuando el servicio se detenga
                notificationManager.cancelAll();
            }
        }
        // Releases the last session created by showNotification.
        if (mediaSession != null) mediaSession.release();

        super.onDestroy();
    }

    /**
     * Branch order matters: an "action_play" extra wins over everything, progress is checked
     * before duration, and the action name is read last. Every path returns START_STICKY, and a
     * restart with a null intent falls through every branch.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // hasExtra guarantees the extra is present, so the default true is not used; true means
        // playing, so a pause button is shown.
        if (intent != null && intent.hasExtra("action_play")) {
            boolean isPlaying = intent.getBooleanExtra("action_play", true);
            Context context;
            NotificationCompat.Action action;

            if (!isPlaying) {
                context = getApplicationContext();
                action = createAction(getApplicationContext(), R.drawable.ic_baseline_play_arrow_24, getString(R.string.play), "action_play");
            } else {
                context = getApplicationContext();
                action = createAction(getApplicationContext(), R.drawable.ic_baseline_pause_24, getString(R.string.mr_controller_pause), "action_pause");
            }
            showNotification(context, action);
        } else  if (intent != null && intent.getLongExtra("progress", -1) != -1 && notificationBuilder != null) {
            playbackPosition = intent.getLongExtra("progress", -1);
            PlaybackStateCompat newState;
            // Speed 1 lets the session advance the position from elapsedRealtime; Playing at
            // position 0 matches no branch but the last and publishes STATE_NONE.
            if (MainActivity.playStateStatus == PlayStateStatus.Playing && playbackPosition > 0) {
                newState = new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PLAYING, playbackPosition, 1, SystemClock.elapsedRealtime())
                        .setActions(PlaybackStateCompat.ACTION_STOP |
                                        PlaybackStateCompat.ACTION_PAUSE |
                                        PlaybackStateCompat.ACTION_PLAY |
                                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                        PlaybackStateCompat.ACTION_SEEK_TO)
                        .build();
            } else if(MainActivity.playStateStatus == PlayStateStatus.Paused) {
                newState = new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PAUSED, playbackPosition, 0, SystemClock.elapsedRealtime())
                        .setActions(PlaybackStateCompat.ACTION_STOP |
                                        PlaybackStateCompat.ACTION_PAUSE |
                                        PlaybackStateCompat.ACTION_PLAY |
                                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                        PlaybackStateCompat.ACTION_SEEK_TO)
                        .build();
            } else if(MainActivity.playStateStatus == PlayStateStatus.Buffering) {
                // Buffering and any other status publish no actions, which disables the session
                // controls.
                newState = new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_BUFFERING, playbackPosition, 0, SystemClock.elapsedRealtime())
                        .setActions(0)
                        .build();
            } else {
                newState = new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_NONE, playbackPosition, 0, SystemClock.elapsedRealtime())
                        .setActions(0)
                        .build();
            }
            mediaSession.setPlaybackState(newState);
        } else if (intent != null && intent.getLongExtra("duration", -1) != -1) {
            // Reset first so a title from an earlier item is not reused.
            title = "";
            if (intent.getStringExtra("url_to_play_title") != null) {
                title = intent.getStringExtra("url_to_play_title");
            }
            long castDuration = intent.getLongExtra("duration", -1);
            // The notification and foreground state are set up only while a device is connected.
            if (MainActivity.connectableDevice != null) {
                NotificationCompat.Action action;
                action = !MainActivity.mIsPlaying ? createAction(LocalCastService.this, R.drawable.ic_baseline_play_arrow_24, getString(R.string.play), "action_play") : createAction(LocalCastService.this, R.drawable.ic_baseline_pause_24, getString(R.string.mr_controller_pause), "action_pause");
                showNotification(LocalCastService.this, action);
                // Starts LaunchCastTask on a new thread with the item's duration.
                updateProgress(this, castDuration);
                try {
                    startForeground(NOTIFICATION_ID, notification);
                } catch (Exception e) { }
            }

        } else if (intent != null && intent.getAction() != null) {
            String action = intent.getAction();
            // Without a media control no command can be sent, so the service stops itself.
            if (MainActivity.mediaControl == null) {
                stopService(new Intent(getApplicationContext(), LocalCastService.class));
                return START_STICKY;
            }
            // Play and pause both toggle on mIsPlaying rather than on which button was pressed;
            // pausing cancels any queued slide advance, playing re-arms it through
            // scheduleAutoPlay, and the button flips to the opposite action.
            if (action.equalsIgnoreCase("action_play") || action.equalsIgnoreCase("action_pause")) {
                PlayStateRefresher playStateRefresher = new PlayStateRefresher();
                NotificationCompat.Action actionNotification;
                if (MainActivity.mIsPlaying) {
                    MainActivity.mIsPlaying = false;
                    if (handler != null && nextSlideTask != null) {
                        handler.removeCallbacks(nextSlideTask);
                        MainActivity.mIsPlaying = false;
                    }
                    MainActivity.mediaControl.pause(playStateRefresher);
                    actionNotification = createAction(LocalCastService.this, R.drawable.ic_baseline_play_arrow_24, getString(R.string.play), "action_play");
                } else {
                    MainActivity.mIsPlaying = true;
                    MainActivity.mediaControl.play(playStateRefresher);
                    scheduleAutoPlay(LocalCastService.this);
                    actionNotification = createAction(LocalCastService.this, R.drawable.ic_baseline_pause_24, getString(R.string.mr_controller_pause), "action_pause");
                }
                showNotification(LocalCastService.this, actionNotification);
                // Asks the receiver for its actual play state after the command.
                MainActivity.mediaControl.getPlayState(MainActivity.mPlayStateListener);
            } else if (action.equalsIgnoreCase("action_next")) {
                if (MainActivity.galleriesDataToCast == null) return START_STICKY;
                // Next wraps to the start: with 3 items, position 2 becomes 3 and then 0.
                MainActivity.castPosition++;
                if (MainActivity.castPosition >= MainActivity.galleriesDataToCast.size()) {
                    MainActivity.castPosition = 0;
                }
                updateProgress(this, MainActivity.galleriesDataToCast.get(MainActivity.castPosition).duration);
            } else if (action.equalsIgnoreCase("action_previous")) {
                if (MainActivity.galleriesDataToCast == null) return START_STICKY;
                // Previous clamps instead of wrapping: position 0 becomes -1 and then 0.
                MainActivity.castPosition--;
                if (MainActivity.castPosition < 0) {
                    MainActivity.castPosition = 0;
                }
                updateProgress(this, MainActivity.galleriesDataToCast.get(MainActivity.castPosition).duration);
            } else if (action.equalsIgnoreCase("action_rewind")) {
                // Fetches the current position and hands it to RewindSeekListener.
                MainActivity.mediaControl.getPosition(new RewindSeekListener());
            } else if (action.equalsIgnoreCase("action_stop")) {
                // Disconnects, clears the saved device id and launch session, and closes the
                // launch session. commit writes synchronously before the service stops itself and
                // removes its notification.
                if (MainActivity.connectableDevice != null) MainActivity.connectableDevice.disconnect();
                MainActivity.connectableDevice = null;
                SharedPreferences sharedPrefs = getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString("recent_device_id", null);
                editor.putString("last_launch_session", null);
                if (MainActivity.mLaunchSession != null) {
                    MainActivity.mLaunchSession.close(null);
                }
                editor.commit();
                MainActivity.mRecentDeviceId = null;
                stopSelf();
                stopForeground(true);
                if (notificationManager != null) notificationManager.cancel(NOTIFICATION_ID);
            } else if (action.equalsIgnoreCase("action_fast_foward")) {
                // Matching ignores case only, so senders must use this exact action string.
                MainActivity.mediaControl.getPosition(new ForwardSeekListener());
            }
        }
        return START_STICKY;
    }

    /**
     * Static so callers can start a LaunchCastTask without a service instance; each call starts a
     * new thread.
     */
    public static void updateProgress(Context context, long duration) {
        new Thread(new LaunchCastTask(context, duration)).start();
    }

    /**
     * Reads the auto-advance delay in seconds from prefs, defaulting to 5. For image items with a
     * delay above 0, it posts NextSlideTask after castTime * 1000 ms, so 5 gives 5000 ms. Non-image items
     * clear any queued advance, are marked not playing and play(null) is sent.
     */
    public static void scheduleAutoPlay(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        String timeAutoPlay = context.getString(R.string.set_time_next_choice);
        int castTime = sharedPrefs.getInt(timeAutoPlay, 5);
        // Marked playing before the branch, so an image with a delay of 0 or less stays playing
        // with no advance queued.
        MainActivity.mIsPlaying = true;
        if (MainActivity.galleriesDataToCast.get(MainActivity.castPosition).mediaType == 1) {
            if (castTime > 0) {
                if (handler == null)
                    handler = new Handler(Looper.getMainLooper());
                // Clears every pending callback on the handler, not only the previous
                // NextSlideTask.
                if (nextSlideTask != null)
                    handler.removeCallbacksAndMessages(null);
                nextSlideTask = new NextSlideTask(context, 2);
                // The long multiplier keeps castTime * 1000 from overflowing int.
                handler.postDelayed(nextSlideTask, castTime * 1000L);
            }
        } else {
            MainActivity.mIsPlaying = false;
            if (handler != null) handler.removeCallbacksAndMessages(null);
            if (MainActivity.mediaControl != null)
                MainActivity.mediaControl.play(null);
        }
    }

    /**
     * Broadcast PendingIntent to NotificationReceiver, set as the delete intent, so dismissing the
     * notification stops the service.
     */
    public static PendingIntent createStopIntent(Context context) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction("action_stop");
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 1, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 1, intent, 0);
        }
        return pendingIntent;
    }

    /**
     * Returning null means the service can be started but not bound.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
