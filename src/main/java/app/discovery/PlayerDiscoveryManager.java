/*
 * Holds the Context given at construction and declares DiscoveryListener, whose callbacks report a
 * player found, a player lost and a failed discovery.
 */
package app.discovery;

import android.content.Context;

public final class PlayerDiscoveryManager {

    public Context context;

    public PlayerDiscoveryManager(Context context) {
        this.context = context;
    }

    public interface DiscoveryListener {
        void playerDiscovered(final PlayerClient player);
        void playerLost(final PlayerClient player);
        void discoveryFailure();
    };

}
