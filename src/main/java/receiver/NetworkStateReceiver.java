/*
 * On each connectivity broadcast, reads the active network and calls every registered listener
 * with available or unavailable. notifyState can also be called directly to push the current
 * state.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners whether a network is connected, on each connectivity change.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    public interface NetworkStateListener {
        void networkAvailable();

        void networkUnavailable();
    }

    /**
     * Copy-on-write lets listeners be added or removed while notifyState iterates, without a
     * ConcurrentModificationException.
     */
    public final List<NetworkStateListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        notifyState(context);
    }

    public void notifyState(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network (null) counts as unavailable, as does one that exists but is not
        // connected.
        boolean connected = networkInfo != null && networkInfo.isConnected();
        for (NetworkStateListener listener : listeners) {
            if (connected) {
                listener.networkAvailable();
            } else {
                listener.networkUnavailable();
            }
        }
    }
}
