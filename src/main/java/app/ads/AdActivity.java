/*
 * Base activity that keeps Firebase Analytics ready for screen-view logging and listens for local
 * "ads_actions" broadcasts, answering each one with a call to loadAds. The receiver is registered
 * in onCreate and unregistered in onDestroy, so it hears broadcasts only between those two
 * callbacks.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AdActivity extends AppCompatActivity {
    public final BroadcastReceiver reloadAds = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // loadAds does nothing in this class, so a reload broadcast changes something only
            // where a subclass overrides it.
            loadAds();
        }
    };
    public boolean adsDisplayed = false;
    private FirebaseAnalytics mFirebaseAnalytics;

    public void logScreen(String screenName, String screenClass) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        // mFirebaseAnalytics is set in onCreate, so calling logScreen before onCreate throws
        // NullPointerException.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public void loadAds() {

    }

    public void loadInterstitial() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(reloadAds, new IntentFilter("ads_actions"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(reloadAds);
    }
}
