/*
 * Wires Crashlytics to Firebase Analytics once the connector is available, or shows the playlists
 * list on a data change. The listener registers under "clx" first and falls back to "crash". On
 * success, it builds a new receiver group, replays the queued handlers into it and swaps the
 * proxy's source and logger under the proxy's lock. On a change, it stores the list on the
 * fragment, then builds the adapter or shows the empty view.
 */
package ui;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.is_my.easycast.fragment.PlaylistsFragment;

import ads.banner.CrashlyticsLogger;

import app.discovery.ConnectorAction;

import adapter.PlaylistAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.playlist.PlaylistStore;

/**
 * The owner's type depends on the entry point: onAvailable casts it to AnalyticsProxy and
 * onChanged casts it to PlaylistsFragment. Each instance can therefore serve only one of them.
 */
public final class PlaylistsObserver implements Observer, va.DeferredValue.Callback {
    public final Object owner;

    public PlaylistsObserver(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onAvailable(va.ValueProvider provider) {
        ba.AnalyticsProxy target = (ba.AnalyticsProxy) this.owner;
        CrashlyticsLogger logger = CrashlyticsLogger.instance;
        logger.debug("AnalyticsConnector now available.");
        y9.AnalyticsConnector analytics = (y9.AnalyticsConnector) provider.get();
        ConnectorAction connector = new ConnectorAction(analytics, 9);
        ba.AnalyticsListener listener = new ba.AnalyticsListener();
        // A null registration means the origin was refused, so the fallback origin is tried.
        y9.AnalyticsConnector.Registration registration = analytics.registerListener("clx", listener);
        if (registration == null) {
            if (
                    Log.isLoggable("FirebaseCrashlytics", 3)
            ) {
                Log.d(
                        "FirebaseCrashlytics",
                        "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null
                );
            }
            registration = analytics.registerListener("crash", listener);
            if (registration != null) {
                // Logged only when the fallback origin succeeds. If both fail, the warning in the
                // else branch below is logged instead.
                Log.w(
                        "FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
                        null
                );
            }
        }
        if (registration != null) {
            logger.debug("Registered Firebase Analytics listener.");
            c7.EventReceiver listenerGroup = new c7.EventReceiver(10, null);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            da.EventLogger wrapper = new da.EventLogger(connector);
            // This is the same monitor FilesListObserver.register takes. A concurrent handler is
            // either queued before the copy below or registered directly with the new group after
            // the swap, so none is lost.
            synchronized (target) {
                for (ea.EventHandler pending : (ArrayList<ea.EventHandler>) target.pendingHandlers) {
                    listenerGroup.register(pending);
                }
                listener.receiver = listenerGroup;
                listener.logger = wrapper;
                // Once source is no longer the placeholder, FilesListObserver.register stops
                // queueing and registers straight with this group.
                target.source = listenerGroup;
                target.logger = wrapper;
            }
        } else {
            // No swap happens, so source stays the placeholder and later handlers keep being
            // queued.
            logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        PlaylistsFragment fragment = (PlaylistsFragment) this.owner;
        // Assigned even when null. ShowNewPlaylistTask and DeletePlaylistTask check for null
        // because of this.
        fragment.playlists = (List) obj;
        List<PlaylistStore> list = fragment.playlists;
        // Only a non-empty list builds an adapter. Null or empty only switches to the empty view.
        if (list != null && list.size() > 0) {
            fragment.adapter = new PlaylistAdapter(fragment, fragment.playlists);
            // Row clicks are reported to the fragment itself.
            fragment.adapter.clickListener = fragment;
            fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            fragment.binding.recyclerView.setAdapter(fragment.adapter);
            fragment.binding.emptyView.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        fragment.binding.emptyView.setVisibility(View.VISIBLE);
        fragment.binding.recyclerView.setVisibility(View.GONE);
    }
}
