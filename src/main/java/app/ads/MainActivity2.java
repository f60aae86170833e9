/*
 * Hosts the media browser screen, finds cast-capable devices on the local network through Connect
 * SDK's DiscoveryManager, connects to one, and drives a mini player for the item being cast. A
 * click from the media list stores the list and index in static fields. loadCast then moves the
 * highlight in FilesFragment and starts LocalCastService with the item's duration and title. Local
 * broadcasts on "receive_cast_actions" come back asking for startCasting or another loadCast. Cast
 * state is kept in static fields so it outlives a single instance of the screen. onCreate must run
 * first, since it creates the binding, the device id list and the discovery manager that every
 * other method relies on.
 */
package app.ads;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.is_my.easycast.R;
import app.is_my.easycast.SettingsActivity;
import app.is_my.easycast.fragment.FilesFragment;
import app.is_my.easycast.notification.LocalCastService;

import adapter.MediaAdapter;
import app.playlist.Photo;
import databinding.ActivityMainBinding;
import receiver.NetworkStateReceiver;
import utils.ThemeUtils;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.discovery.CapabilityFilter;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.discovery.provider.CastDiscoveryProvider;
import com.connectsdk.discovery.provider.FireTVDiscoveryProvider;
import com.connectsdk.discovery.provider.SSDPDiscoveryProvider;
import com.connectsdk.discovery.provider.ZeroconfDiscoveryProvider;
import com.connectsdk.service.AirPlayService;
import com.connectsdk.service.CastService;
import com.connectsdk.service.DIALService;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.FireTVService;
import com.connectsdk.service.NetcastTVService;
import com.connectsdk.service.RokuService;
import com.connectsdk.service.WebOSTVService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

/**
 * Abstract activity that receives device events, media-list clicks, network changes and discovery
 * events. All of these callbacks read and write the same static cast state declared below.
 */
public abstract class MainActivity2 extends AdActivity implements ConnectableDeviceListener,
        MediaAdapter.MediaClickCallback,
        NetworkStateReceiver.NetworkStateListener, DiscoveryManagerListener {

    /**
     * Set to true by onMediaClick each time the user picks an item.
     */
    public static boolean playFirst = true;
    public static final String TAG = "MyApp";
    /**
     * Request code used when the notification permission is asked for a second time after the
     * first dialog is declined.
     */
    public static final int PERMISSION_REQUEST_CODE = 5441;
    /**
     * Last play state reported by the play-state subscription. The play/pause button chooses its
     * command from it, and does nothing while it is null or in any state other than Paused or
     * Playing.
     */
    public static MediaControl.PlayStateStatus playStateStatus;
    public static MediaControl.PlayStateListener mPlayStateListener;
    public static ServiceSubscription<MediaControl.PlayStateListener> mPlayStateSubscription;
    /**
     * Media control of the connected device, read by the mini player buttons and by the position
     * timer. Only the rewind and forward buttons check it for null before use.
     */
    public static MediaControl mediaControl;
    public static LaunchSession mLaunchSession;
    /**
     * List of items being cast, indexed by castPosition. It is static, so it outlives a recreated
     * activity.
     */
    public static List<Photo> galleriesDataToCast;
    /**
     * Index into galleriesDataToCast. Previous clamps it at 0, while next and a finished item wrap
     * it back to 0.
     */
    public static int castPosition;
    /**
     * Ids of discovered devices, with no duplicates. A non-empty list means the device picker can
     * be offered instead of the "no device" dialog. It is replaced with an empty list in each
     * onCreate.
     */
    private static List<String> devicesId;
    /**
     * Id of the last chosen device, read from "recent_device_id". onDeviceAdded reconnects to a
     * discovered device whose id matches it, ignoring case, while nothing is connected.
     */
    public static String mRecentDeviceId;
    /**
     * Device currently in use, shared by all instances. Null means nothing is connected or chosen.
     */
    public static ConnectableDevice connectableDevice = null;
    /**
     * Read when the menu is built, to decide whether the playlist and focus items may show.
     */
    public static boolean filesFragmentVisible = false;
    public static boolean mIsPlaying = false;
    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy. Action
     * types other than 1 and 2 are ignored.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Action 1 starts the mini player, action 2 loads the current item on the device
            int actionType = intent.getExtras().getInt("action_type");
            if (actionType == 1) {
                startCasting();
            } else if (actionType == 2) {
                // Passed through to loadCast, where it decides whether an interstitial may be
                // shown.
                boolean human = intent.getExtras().getBoolean("human_interaction");
                loadCast(human);
            }
        }
    };
    /**
     * Created in onCreate and set to null in onDestroy.
     */
    public ActivityMainBinding binding;
    /**
     * Built with only the graph's start destination as top level, so every other destination shows
     * an up arrow.
     */
    private AppBarConfiguration appBarConfiguration;
    private NetworkStateReceiver networkStateReceiver;
    private DiscoveryManager mDiscoveryManager;
    private List<Photo> galleryData;
    /**
     * One-second position poller started by startCasting. It is cancelled before a new one is made
     * and in onDestroy.
     */
    private Timer timer;

    /**
     * Does nothing unless a device is connected and the cast list is non-empty. Otherwise it may
     * show an interstitial, moves the highlight to castPosition in the visible files list, shows
     * or hides the progress bar, and starts LocalCastService with the current item's duration and
     * title.
     */
    private void loadCast(boolean human) {
        if (connectableDevice != null && connectableDevice.isConnected() &&
                galleriesDataToCast != null && galleriesDataToCast.size() != 0) {

            // Only user-started loads may show an ad, and only while adsDisplayed is false.
            // Auto-advance, previous/next and onDeviceReady all pass false.
            if (!adsDisplayed && human) {
                loadInterstitial();
            }

            FilesFragment filesFragment = null;
            List<Fragment> fragmentList = getSupportFragmentManager()
                    .getFragments();
            // The first fragment of the support manager is taken to be the NavHostFragment, and
            // its first child to be the visible destination.
            NavHostFragment navHostFragment = (NavHostFragment) fragmentList.get(0);
            if (navHostFragment != null) {
                // The highlight is moved only when the visible destination is FilesFragment.
                if (navHostFragment.getChildFragmentManager().getFragments()
                        .get(0) instanceof FilesFragment) {
                    filesFragment = (FilesFragment) navHostFragment.getChildFragmentManager().getFragments()
                            .get(0);

                }
            }
            if (filesFragment != null) {
                // Reads the adapter again from the RecyclerView, so the fragment's field matches
                // the list that is on screen.
                filesFragment.mediaAdapter = (MediaAdapter) filesFragment.binding.mediafileList.getAdapter();
                if (filesFragment.mediaAdapter != null) {
                    // Finds and clears the first highlighted item. If none is, last ends
                    // equal to the list size and the bounds check below skips that refresh.
                    int last = 0;
                    for (Photo md : filesFragment.mediaFiles) {
                        if (md.highlighted) {
                            md.highlighted = false;
                            break;
                        }
                        last++;
                    }
                    // Example: row 2 is highlighted and castPosition is 3. The loop clears row 2
                    // and leaves last at 2; row 3 is then flagged, and both rows are notified.
                    // notifyItemChanged only schedules a rebind, so setting the flag just after it
                    // still shows.
                    if (castPosition < filesFragment.mediaFiles.size()) {
                        filesFragment.mediaAdapter.notifyItemChanged(castPosition);
                        filesFragment.mediaFiles.get(castPosition).highlighted = true;
                    }
                    if (last < filesFragment.mediaFiles.size()) {
                        filesFragment.mediaAdapter.notifyItemChanged(last);
                    }
                }

            }

            // The stored duration, in milliseconds, is what LocalCastService is sent. A zero
            // duration hides the progress bar.
            long duration = galleriesDataToCast.get(castPosition).duration;
            if (duration == 0) {
                binding.progressContainer.setVisibility(View.GONE);
            } else {
                binding.progressContainer.setVisibility(View.VISIBLE);
            }

            // Start the service
            Intent serviceIntent = new Intent(MainActivity2.this, LocalCastService.class);
            serviceIntent.putExtra("duration", duration);
            serviceIntent.putExtra("url_to_play_title", galleriesDataToCast.get(castPosition).name);

            // On API levels above 25, a service started while the app may be in the background
            // must be a foreground start. Any exception from that call is swallowed, so a refused
            // start leaves the screen unchanged instead of crashing.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                try {
                    startForegroundService(serviceIntent);
                } catch (Exception e) {
                    // Catch the exception
                }
            } else {
                startService(serviceIntent);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order below matters. The binding must exist before the network listener,
        // initMiniPlayer or discovery callbacks touch views.
        super.onCreate(savedInstanceState);
        // Mode 0 is private. This file holds "recent_device_id" and "last_launch_session", which
        // are also written by showCast, prompteCast and onDeviceDisconnected.
        SharedPreferences sp = getSharedPreferences("app_prefs", 0);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A fresh list for each creation. Because the field is static, discovery callbacks write
        // into the list of the latest instance.
        devicesId = new ArrayList<>();

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavGraph navGraph = navController.getGraph();
        Set<Integer> topLevelDestinations = new HashSet<>();
        topLevelDestinations.add(NavGraph.findStartDestination(navGraph).getId());
        appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinations).build();
        // Register the action bar listener and notify it of the current destination
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);

        networkStateReceiver = new NetworkStateReceiver();
        networkStateReceiver.listeners.add(this);
        networkStateReceiver.notifyState(this);
        // Listens for connectivity broadcasts. It is unregistered in onDestroy, together with
        // removing this listener.
        registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        binding.openWifi.setOnClickListener(new ClickHandler(this, 0));

        // The notification permission is a runtime permission from API 33.
        // registerForActivityResult must run before the activity is started, which is why it is
        // done here. A refusal leads to one more request through ActivityCompat with
        // PERMISSION_REQUEST_CODE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Register ActivityResultCallback and launch the permission dialog
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (!isGranted) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.POST_NOTIFICATIONS,
                    }, PERMISSION_REQUEST_CODE);
                }
            }).launch(Manifest.permission.POST_NOTIFICATIONS);
        }

        // Initialize discovery
        DiscoveryManager.init(getApplicationContext());
        // Get the instance of discovery manager
        CapabilityFilter videoFilter = new CapabilityFilter(MediaPlayer.Play_Video, MediaControl.Any);
        // Two filters are passed to discovery: one for devices that play video with media control,
        // and one for devices that display images.
        CapabilityFilter imageFilter = new CapabilityFilter(MediaPlayer.Display_Image);
        mDiscoveryManager = DiscoveryManager.getInstance();

        // Each device service is paired with the provider that finds it. Cast and Fire TV use
        // their own providers, Roku, DLNA, Netcast and webOS use SSDP, and AirPlay uses Zeroconf.
        mDiscoveryManager.registerDeviceService(CastService.class, CastDiscoveryProvider.class);

        mDiscoveryManager.registerDeviceService(RokuService.class, SSDPDiscoveryProvider.class);
        mDiscoveryManager.registerDeviceService(DLNAService.class, SSDPDiscoveryProvider.class);
        mDiscoveryManager.registerDeviceService(NetcastTVService.class, SSDPDiscoveryProvider.class);
        mDiscoveryManager.registerDeviceService(WebOSTVService.class, SSDPDiscoveryProvider.class);

        mDiscoveryManager.registerDeviceService(AirPlayService.class, ZeroconfDiscoveryProvider.class);

        mDiscoveryManager.registerDeviceService(FireTVService.class, FireTVDiscoveryProvider.class);

        // Removes DIAL from SSDP discovery, so devices reached only as DIAL services are not
        // added.
        mDiscoveryManager.unregisterDeviceService(DIALService.class, SSDPDiscoveryProvider.class);

        mDiscoveryManager.setCapabilityFilters(videoFilter, imageFilter);

        mDiscoveryManager.addListener(this);
        // The listener is added before start, so no onDeviceAdded event is missed.
        mDiscoveryManager.start();

        // Restores the remembered device, which lets onDeviceAdded reconnect to it once it is
        // found again.
        mRecentDeviceId = sp.getString("recent_device_id", null);
        // A device still connected from an earlier screen now reports to this one.
        if (connectableDevice != null) connectableDevice.addListener(this);

        // Must come after the binding is set, since it attaches listeners to its views.
        initMiniPlayer();

        // Register the local broadcast receiver
        IntentFilter intentFilter = new IntentFilter("receive_cast_actions");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        // Tears down everything onCreate set up: the timer, the connectivity receiver, discovery
        // and the local receiver. The static device itself stays, so the next instance can
        // reattach to it.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (networkStateReceiver != null) {
            networkStateReceiver.listeners.remove(this);
            unregisterReceiver(networkStateReceiver);
        }
        if (mDiscoveryManager != null) {
            mDiscoveryManager.removeListener(this);
            mDiscoveryManager.stop();
            // stop ends scanning, and onDestroy releases the manager's resources. A new onCreate
            // calls init and getInstance again.
            mDiscoveryManager.onDestroy();
        }
        // Unregister local broadcast receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        // The device and the player stop reporting to this screen; the next cast subscribes anew.
        if (connectableDevice != null) connectableDevice.removeListener(this);
        if (mPlayStateSubscription != null) mPlayStateSubscription.unsubscribe();
        mPlayStateListener = null;

        // Releases the views. After this, callbacks from this instance no longer have a binding to
        // draw on.
        binding = null;
    }

    @Override
    public void onMediaClick(List<Photo> galleries, int position) {
        MainActivity2.castPosition = position;
        MainActivity2.galleriesDataToCast = galleries;
        playFirst = true;
        if (connectableDevice != null && connectableDevice.isConnected()) {
            loadCast(true);
        } else if (devicesId != null && devicesId.size() > 0) {
            prompteCast(true);
        } else {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(getString(R.string.no_cast_device));
            builder.setPositiveButton(R.string.close, (dialog, which) -> {dialog.dismiss();});
            builder.create().show();
        }
    }

    /**
     * Handles each menu item, then falls through to super, whose result is returned for every
     * item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            Intent intent = new Intent(MainActivity2.this, SettingsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
        } else if (item.getItemId() == R.id.cast_button) {

            showCast(true);

        } else if (item.getItemId() == R.id.action_playlist) {
            // Selection mode is a static flag shared with FilesFragment. It is toggled first, then
            // the visible files list is redrawn to match.
            FilesFragment.selectionMode = !FilesFragment.selectionMode;
            FilesFragment filesFragment = null;
            List<Fragment> fragmentList = getSupportFragmentManager()
                    .getFragments();
            NavHostFragment navHostFragment = (NavHostFragment) fragmentList.get(0);
            if (navHostFragment != null) {
                if (navHostFragment.getChildFragmentManager().getFragments()
                        .get(0) instanceof FilesFragment) {
                    filesFragment = (FilesFragment) navHostFragment.getChildFragmentManager().getFragments()
                            .get(0);
                }
                if (filesFragment != null) {
                    filesFragment.refreshUi();
                }
            }
        } else if (item.getItemId() == R.id.action_focus) {
            FilesFragment filesFragment = null;
            List<Fragment> fragmentList = getSupportFragmentManager()
                    .getFragments();
            NavHostFragment navHostFragment = (NavHostFragment) fragmentList.get(0);
            if (navHostFragment != null) {
                if (navHostFragment.getChildFragmentManager().getFragments()
                        .get(0) instanceof FilesFragment) {
                    filesFragment = (FilesFragment) navHostFragment.getChildFragmentManager().getFragments()
                            .get(0);
                }
                if (filesFragment != null) {
                    // Scrolls the files list to the item being cast.
                    filesFragment.binding.mediafileList.scrollToPosition(castPosition);
                }
            }
        } else if (item.getItemId() == R.id.action_about) {
            MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(this);
            View popupView = getLayoutInflater().inflate(R.layout.popup_about, new LinearLayout(this),  false);
            TextView aboutVersion = popupView.findViewById(R.id.app_version);
            TextView privacyPolicy = popupView.findViewById(R.id.privacy_policy);
            try {
                // If the package info cannot be found, the version text keeps its layout default.
                String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                aboutVersion.setText(getResources().getString(R.string.about_vesrion, version));
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            privacyPolicy.setText(getResources().getString(R.string.privacy_policy, "https://castapp.example/privacy-policy"));
            SpannableString content = new SpannableString(privacyPolicy.getText().toString());
            // The span starts at the unformatted template's length minus four and runs to the end
            // of the formatted text. For a 30-character template, the accent color starts at index
            // 26.
            content.setSpan(new ForegroundColorSpan(ThemeUtils.getAccentColor(this)), getString(R.string.privacy_policy).length() - 4, content.length(), 0);
            privacyPolicy.setText(content);
            privacyPolicy.setOnClickListener(v -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://castapp.example/privacy-policy"));
                startActivity(browserIntent);
            });

            alertDialog.setView(popupView);

            alertDialog.setPositiveButton(R.string.close, (dialog, which) -> {dialog.dismiss();});
            alertDialog.create().show();
        } else if (item.getItemId() == R.id.action_pro) {
            // Tries the store app's market link first. If starting it throws, for example when no
            // app handles that scheme, the web page is opened instead.
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=PRO_APP_ID"));
                startActivity(browserIntent);
            } catch (Exception e) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=PRO_APP_ID"));
                startActivity(browserIntent);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Lets the navigation graph handle up first, and falls back to the default only when the
        // graph has nowhere to go.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @SuppressLint("ApplySharedPref")
    public void showCast(boolean human) {
        if (connectableDevice != null && connectableDevice.isConnected()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(getString(R.string.currently_connected_to, connectableDevice.getFriendlyName()));
            builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
            builder.setPositiveButton(R.string.disconnect, (dialog, which) -> {

                // Disconnect clears the static device, both saved preference keys and the launch
                // session, hides the mini player, rebuilds the menu, and tells LocalCastService to
                // stop.
                if (connectableDevice != null) {
                    connectableDevice.disconnect();
                }
                connectableDevice = null;
                SharedPreferences.Editor sp = getSharedPreferences("app_prefs", 0).edit();
                // A null value passed to putString removes the key, so the next onCreate has no
                // device to reconnect to.
                sp.putString("recent_device_id", null);
                sp.putString("last_launch_session", null);
                if (mLaunchSession != null) {
                    mLaunchSession.close(null);
                }
                // commit writes synchronously, which is what the ApplySharedPref suppression
                // allows.
                sp.commit();
                mRecentDeviceId = null;
                binding.miniPlayer.setVisibility(View.GONE);

                invalidateOptionsMenu();

                // Start the service
                Intent serviceIntent = new Intent(MainActivity2.this, LocalCastService.class);
                // Sent with the stop action and no extras. The same foreground-start rule as in
                // loadCast applies.
                serviceIntent.setAction("action_stop");
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    try {
                        startForegroundService(serviceIntent);
                    } catch (Exception e) {
                        // Catch the exception
                    }
                } else {
                    startService(serviceIntent);
                }
            });

            builder.create().show();
        } else if (devicesId != null && devicesId.size() > 0) {
            prompteCast(human);
        } else {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder.setTitle(getString(R.string.no_cast_device));
            builder.setPositiveButton(R.string.close, (dialog, which) -> {dialog.dismiss();});
            builder.create().show();
        }
    }

    private void showWifiSettings(View view) {
        // Below API 29 the app can switch Wi-Fi on itself. From API 29 apps may no longer do this,
        // so the system Wi-Fi panel is opened instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            wifiManager.setWifiEnabled(true);
        } else {
            Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
            startActivityForResult(panelIntent, 1);
        }
    }

    /**
     * Shows the device picker. Choosing a device makes it the static device, registers this
     * activity as its listener, starts the connection, saves its id and rebuilds the menu.
     */
    private void prompteCast(boolean human) {
        // Display device picker dialog
        DevicePicker picker = new DevicePicker(this);
        picker.getPickerDialog(getString(R.string.cast_media_on), (parent, view, position, id) -> {
            connectableDevice = (ConnectableDevice) parent.getItemAtPosition(position);
            connectableDevice.addListener(this);
            connectableDevice.connect();

            // Save the device id to shared preferences
            SharedPreferences sp = getSharedPreferences("app_prefs", 0);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("recent_device_id", connectableDevice.getId());
            // apply writes in the background. The id is what lets onDeviceAdded reconnect after a
            // restart.
            editor.apply();

            // If the device is not yet connected at this point, loadCast returns without acting.
            // The cast then starts from onDeviceReady with human set to false.
            loadCast(human);

            invalidateOptionsMenu();
        }).show();
    }

    /**
     * Connection failures, pairing requests and capability changes are not acted on.
     */
    @Override
    public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
    }

    @Override
    public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
    }

    @Override
    public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
    }

    /**
     * Plain accessors for galleryData, which nothing else in this class reads.
     */
    public List<Photo> getGalleryData() {
        return galleryData;
    }

    public void setGalleryData(List<Photo> galleryData) {
        this.galleryData = galleryData;
    }

    /**
     * Wires the mini player controls. Each handler reads the static cast state when it fires, not
     * when it is wired. The progress row starts hidden until loadCast shows it.
     */
    public void initMiniPlayer() {

        // Set a SeekBarChangeListener to handle user seeking
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Converts the bar's 0–100 value to milliseconds. For example, progress 25 on
                    // a 200000 ms item seeks to 50000 ms. The cast to long keeps the product from
                    // overflowing an int.
                    long duration = ((long) progress * galleriesDataToCast.get(castPosition).duration) / 100;
                    mediaControl.seek(duration, new ResponseListener() {
                        @Override public void onSuccess(Object object) {
                        }
                        @Override public void onError(ServiceCommandError error) {
                        }
                    });
                }
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        binding.progressContainer.setVisibility(View.GONE);
        // One no-op listener shared by the play and pause commands.
        ResponseListener responseListener = new ResponseListener() {
            @Override public void onSuccess(Object object) {
            }
            @Override public void onError(ServiceCommandError error) {
            }
        };
        binding.fastRewind.setOnClickListener(v -> {
            if (mediaControl != null) {
                mediaControl.getPosition(new MediaControl.PositionListener() {
                    @Override
                    public void onSuccess(Long position) {
                        // Seeks back ten seconds, but not below zero. For example, 25000 ms goes
                        // to 15000 ms, and 7000 ms goes to 0.
                        long backward = position - 10000 > 0 ? position - 10000 : 0;
                        mediaControl.seek(backward, null);
                    }
                    @Override
                    public void onError(ServiceCommandError error) {
                    }
                });
            }
        });
        binding.fastForward.setOnClickListener(v -> {
            if (mediaControl != null) {
                mediaControl.getPosition(new MediaControl.PositionListener() {
                    @Override
                    public void onSuccess(Long position) {
                        // Seeks forward ten seconds, capped at the stored duration. For a 60000 ms
                        // item at 55000 ms, it goes to 60000 ms.
                        long forward = Math.min(galleriesDataToCast.get(castPosition).duration, position + 10000);
                        mediaControl.seek(forward, null);
                    }
                    @Override
                    public void onError(ServiceCommandError error) {
                    }
                });
            }
        });
        binding.togglePlay.setOnClickListener(v -> {
            // The command is chosen from the last reported state. Buffering, Finished, any other
            // state or null leaves the click without effect.
            if (playStateStatus ==  MediaControl.PlayStateStatus.Paused) {
                mediaControl.play(responseListener);
            } else if (playStateStatus ==  MediaControl.PlayStateStatus.Playing) {
                mediaControl.pause(responseListener);
            }
        });
        binding.previous.setOnClickListener(v -> {
            if (galleriesDataToCast != null) {
                // Steps back one item but stops at the first. It passes false, so no interstitial
                // is shown.
                castPosition--;
                if (castPosition < 0) {
                    castPosition = 0;
                }
                loadCast(false);
            }
        });
        binding.next.setOnClickListener(v -> {
            if (galleriesDataToCast != null) {
                // Steps forward and wraps. In a five-item list, index 4 goes to 0.
                castPosition++;
                if (castPosition >= galleriesDataToCast.size()) {
                    castPosition = 0;
                }
                loadCast(false);
            }
        });
        binding.stop.setOnClickListener(v -> {
            // Opens the same dialog as the cast button, with human set to false.
            showCast();
        });

    }

    /**
     * Variant without a flag, which counts as not user-started.
     */
    public void showCast() {
        showCast(false);
    }

    /**
     * Runs when LocalCastService broadcasts action 1. It shows the mini player, sets which
     * controls are visible for the current item, replaces the polling timer, sets the title, and
     * subscribes to play state once.
     */
    public void startCasting() {
        // Used as the hour or minute text when that unit is zero. For example, 5000 ms shows as
        // "0:05", while 65000 ms shows as "01:05".
        String aux = "0";
        if (timer != null) {
            timer.cancel();
        }
        binding.miniPlayer.setVisibility(View.VISIBLE);
        // Items of media type 1 have no playback controls
        if (galleriesDataToCast.get(castPosition).mediaType == 1) {
            binding.fastForward.setVisibility(View.GONE);
            binding.fastRewind.setVisibility(View.GONE);
            binding.togglePlay.setVisibility(View.GONE);
        } else {
            binding.fastForward.setVisibility(View.VISIBLE);
            binding.fastRewind.setVisibility(View.VISIBLE);
            binding.togglePlay.setVisibility(View.VISIBLE);
        }
        // Previous is hidden on the first item and next on the last. A list of one item hides
        // both.
        if (castPosition == 0) {
            binding.previous.setVisibility(View.GONE);
        } else {
            binding.previous.setVisibility(View.VISIBLE);
        }
        if (castPosition == galleriesDataToCast.size() -1) {
            binding.next.setVisibility(View.GONE);
        } else {
            binding.next.setVisibility(View.VISIBLE);
        }

        timer = new Timer();
        // Starts at once and repeats every 1000 ms. Each run asks the device for its position, and
        // the answer updates the bar, the time label and the service.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                mediaControl.getPosition(new MediaControl.PositionListener() {
                    @Override
                    public void onSuccess(Long object) {
                        // Update the SeekBar progress and the elapsed time text view
                        long duration = galleriesDataToCast.get(castPosition).duration;
                        long position = (long) object;
                        if (duration > 0) {
                            // For example, position 30000 ms on a 120000 ms item gives progress
                            // 25. The product is computed as a long.
                            int progress = (int) ((position * 100) / duration);
                            binding.progress.setProgress(progress);

                            long seconds = position / 1000;
                            // For example, 3725000 ms gives 3725 s, which splits into 1 hour, 2
                            // minutes and 5 seconds and shows as "01:02:05".
                            long hours = seconds / 3600;
                            seconds -= (hours * 3600);
                            long minutes = seconds / 60;
                            seconds -= (minutes * 60);

                            String hr = aux;
                            if (hours > 0) {
                                hr = String.format(Locale.getDefault(), "%02d", hours);
                            }

                            String min;
                            if (minutes > 0) {
                                min = String.format(Locale.getDefault(), "%02d", minutes);
                            } else {
                                min = aux;
                            }
                            String sec = String.format(Locale.getDefault(), "%02d", seconds);

                            binding.time.setText(hours > 0 ? String.format(Locale.getDefault(), "%s:%s:%s", hr, min, sec)
                                    : String.format(Locale.getDefault(), "%s:%s", min, sec));

                            // Start the service
                            Intent serviceIntent = new Intent(MainActivity2.this, LocalCastService.class);
                            // Sends the current position to the service on every tick while the
                            // duration is known.
                            serviceIntent.putExtra("progress", position);
                            startService(serviceIntent);
                        }
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                    }
                });
            }
        }, 0, 1000);
        binding.message.setText(galleriesDataToCast.get(castPosition).name);

        // mPlayStateListener is static, so the subscription is made once; later calls skip it
        // while the listener exists. onDestroy and onDeviceDisconnected end it.
        if (mPlayStateListener == null) {
            mPlayStateListener = new MediaControl.PlayStateListener() {
                @Override
                public void onSuccess(MediaControl.PlayStateStatus playStateStatus1) {
                    playStateStatus = playStateStatus1;
                    // Kept static so other code can read whether the device is playing.
                    mIsPlaying = playStateStatus == MediaControl.PlayStateStatus.Playing;

                    // The service is told play versus pause only for these two states.
                    if (playStateStatus == MediaControl.PlayStateStatus.Playing || playStateStatus == MediaControl.PlayStateStatus.Paused) {
                        Intent serviceIntent = new Intent(MainActivity2.this, LocalCastService.class);
                        serviceIntent.putExtra("action_play", mIsPlaying);
                        startService(serviceIntent);
                    }

                    if (playStateStatus ==  MediaControl.PlayStateStatus.Paused) {
                        binding.togglePlay.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                        binding.buffering.setVisibility(View.GONE);
                        // For items of media type 1, the toggle keeps the hidden state that
                        // startCasting gave it.
                        if (galleriesDataToCast.get(castPosition).mediaType == 1) {
                            return;
                        }
                        binding.togglePlay.setVisibility(View.VISIBLE);
                    } else if (playStateStatus ==  MediaControl.PlayStateStatus.Playing) {
                        binding.togglePlay.setImageResource(R.drawable.ic_baseline_pause_24);
                        binding.buffering.setVisibility(View.GONE);
                        if (galleriesDataToCast.get(castPosition).mediaType == 1) {
                            return;
                        }
                        binding.togglePlay.setVisibility(View.VISIBLE);
                    } else if (playStateStatus ==  MediaControl.PlayStateStatus.Buffering) {
                        binding.buffering.setVisibility(View.VISIBLE);
                    } else if (playStateStatus ==  MediaControl.PlayStateStatus.Finished) {
                        binding.togglePlay.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                        castPosition++;
                        if (castPosition >= galleriesDataToCast.size()) {
                            castPosition = 0;
                        }
                        loadCast(false);
                    } else {
                        binding.togglePlay.setImageResource(R.drawable.ic_baseline_pause_24);
                        binding.buffering.setVisibility(View.GONE);
                        if (galleriesDataToCast.get(castPosition).mediaType == 1) {
                            return;
                        }
                        binding.togglePlay.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onError(ServiceCommandError error) {
                    binding.togglePlay.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                    binding.buffering.setVisibility(View.GONE);
                    if (galleriesDataToCast.get(castPosition).mediaType == 1) {
                        return;
                    }
                    binding.togglePlay.setVisibility(View.VISIBLE);
                }
            };
            // The subscription is kept so that onDestroy and onDeviceDisconnected can end it.
            mPlayStateSubscription = mediaControl.subscribePlayState(mPlayStateListener);
        }
    }

    @Override
    public void networkAvailable() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager.isWifiEnabled()) {
            binding.connectionError.setVisibility(View.GONE);
        } else {
            binding.connectionError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void networkUnavailable() {
        binding.connectionError.setVisibility(View.VISIBLE);
    }

    /**
     * Static entry point that lets the click handler reach the private showWifiSettings.
     */
    public static void onWifiButtonClick(MainActivity2 activity, View view) {
        activity.showWifiSettings(view);
    }

    @Override
    public void onBackPressed() {
        FilesFragment filesFragment = null;
        List<Fragment> fragmentList = getSupportFragmentManager()
                .getFragments();
        NavHostFragment navHostFragment = (NavHostFragment) fragmentList.get(0);
        if (FilesFragment.selectionMode && navHostFragment != null && navHostFragment.getChildFragmentManager().getFragments()
                .get(0) instanceof FilesFragment) {
            FilesFragment.selectionMode = false;
            filesFragment = (FilesFragment) navHostFragment.getChildFragmentManager().getFragments()
                    .get(0);
            if (filesFragment != null) {
                filesFragment.refreshUi();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem castButton = menu.findItem(R.id.cast_button);
        MenuItem playlistButton = menu.findItem(R.id.action_playlist);
        MenuItem focusButton = menu.findItem(R.id.action_focus);

        if (connectableDevice != null && connectableDevice.isConnected()) {
            castButton.setIcon(R.drawable.ic_baseline_cast_connected_24);
            binding.miniPlayer.setVisibility(View.VISIBLE);
        } else {
            castButton.setIcon(R.drawable.ic_baseline_cast_24);
            binding.miniPlayer.setVisibility(View.GONE);
        }

        // When the files list is visible, exactly one of playlist and focus shows, depending on
        // hasPlaylist. Otherwise both are hidden.
        playlistButton.setVisible(filesFragmentVisible && !FilesFragment.hasPlaylist);
        focusButton.setVisible(filesFragmentVisible && FilesFragment.hasPlaylist);

        MenuItem proItem = menu.findItem(R.id.action_pro);
        if (proItem != null) {
            proItem.setVisible(true);
        }

        return true;
    }

    @Override
    public void onDeviceReady(ConnectableDevice device) {
        loadCast(false);
        invalidateOptionsMenu();
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice device) {
        connectableDevice = null;
        mRecentDeviceId = null;
        if (mPlayStateSubscription != null) mPlayStateSubscription.unsubscribe();
        mPlayStateListener = null;

        SharedPreferences sp = getSharedPreferences("app_prefs", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("recent_device_id", null);
        editor.apply();

        binding.miniPlayer.setVisibility(View.GONE);

        // The session is stored as JSON under "last_launch_session" before it is closed. The
        // second apply on the same editor commits that key.
        if (mLaunchSession != null) {
            try {
                editor.putString("last_launch_session", mLaunchSession.toJSONObject().toString());
                editor.apply();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mLaunchSession.close(new ResponseListener() {
                @Override public void onSuccess(Object object) {
                }
                @Override public void onError(ServiceCommandError error) {
                }
            });
        }

        invalidateOptionsMenu();
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
    }

    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        if (devicesId != null) {
            if (!devicesId.contains(device.getId())) {
                devicesId.add(device.getId());
            }
        }
        if (mRecentDeviceId != null && connectableDevice == null) {
            if (device.getId().equalsIgnoreCase(mRecentDeviceId)) {
                connectableDevice = device;
                connectableDevice.addListener(this);
                connectableDevice.connect();
            }
        }
        invalidateOptionsMenu();
    }

    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
        if (devicesId != null) {
            // Removes the id if present. An unknown id leaves the list unchanged.
            devicesId.remove(device.getId());
        }
        invalidateOptionsMenu();
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
        error.printStackTrace();
    }
}
