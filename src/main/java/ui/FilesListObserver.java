/*
 * Serves two unrelated roles, each keyed by the owner's type. As an event source, it registers
 * handlers with a ba.AnalyticsProxy. As an observer, it re-sorts and shows a new file list with
 * the fragment's current sort order.
 */
package ui;

import androidx.lifecycle.Observer;

import app.is_my.easycast.fragment.FilesFragment;

import java.util.ArrayList;

public final class FilesListObserver implements Observer, ea.EventSource {
    public final Object owner;

    public FilesListObserver(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void register(ea.EventHandler item) {
        ba.AnalyticsProxy target = (ba.AnalyticsProxy) this.owner;
        synchronized (target) {
            // Handlers added while the placeholder is active are queued so that
            // PlaylistsObserver.onAvailable can replay them into the group that replaces it. The
            // shared lock stops the swap from happening in between.
            if (target.source instanceof ea.PlaceholderEventSource) {
                target.pendingHandlers.add(item);
            }
            target.source.register(item);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        FilesFragment fragment = (FilesFragment) this.owner;
        fragment.sortAndShow((ArrayList) obj, fragment.sortOrder);
    }
}
