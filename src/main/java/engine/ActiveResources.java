/*
 * Tracks resources that are in use, keyed by Key, through weak references registered on a shared
 * ReferenceQueue. activate records a reference and drops any earlier one for the same key. A
 * single background thread runs QueueCleaner, which blocks on the queue and passes each reference
 * the collector clears to cleanup. cleanup removes the map entry and, when the reference kept its
 * resource and it is cacheable, hands a new CachedResource to the listener. The map is guarded by
 * the instance lock.
 */
package engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public final class ActiveResources {
    public final Executor executor;
    /**
     * Maps each Key to its ResourceWeakReference; access only under this object's lock.
     */
    public final HashMap activeResources;
    public final ReferenceQueue<CachedResource<?>> queue;
    public final boolean cacheEnabled;
    /**
     * cleanup calls this directly, so it must be set before any reference that kept a cacheable
     * resource is cleaned.
     */
    public CachedResource.Listener listener;

    public ActiveResources() {
        MyThreadFactory threadFactory = new MyThreadFactory();
        // A single thread is used, and QueueCleaner occupies it until the executor shuts down.
        ExecutorService service = Executors.newSingleThreadExecutor(threadFactory);

        activeResources = new HashMap();
        queue = new ReferenceQueue();
        // With retention off, each ResourceWeakReference holds a null resource, so cleanup only
        // removes the map entry.
        this.cacheEnabled = false;

        this.executor = service;

        // The cleaner holds the only executor thread until it is interrupted.
        this.executor.execute(new QueueCleaner(this));
    }

    public final synchronized void activate(Key key, CachedResource<?> resource) {
        Key key1 = key;
        CachedResource<?> resource1 = resource;
        ResourceWeakReference toPut = new ResourceWeakReference(key1, resource1, this.queue, this.cacheEnabled);
        ResourceWeakReference removed = (ResourceWeakReference) this.activeResources.put(key1, toPut);
        ResourceWeakReference old = removed;
        // Clearing the replaced reference by hand keeps it off the queue, so the cleaner will not
        // later remove the newer entry under the same key.
        if (old != null) {
            old.resource = null;
            old.clear();
        }
    }

    public final void cleanup(ResourceWeakReference ref) {
        ResourceWeakReference ref2 = ref;
        Resource<?> resource;
        synchronized (this) {
            this.activeResources.remove(ref2.key);
            if (!ref2.cacheable || ref2.resource == null) {
                return;
            }
            resource = ref2.resource;
        }
        // This runs outside the lock, so the listener callback never runs while the map is locked.
        CachedResource<?> newResource = new CachedResource(resource, true, false, ref2.key, this.listener);
        this.listener.onResourceReleased(ref2.key, newResource);
    }

    /**
     * Weak reference to a CachedResource that also records its key, whether it was cacheable and,
     * only when retention is allowed, a strong link to the inner resource that outlives the
     * wrapper.
     */
    public static final class ResourceWeakReference extends WeakReference<CachedResource<?>> {

        public final Key key;


        public Resource<?> resource;
        public final boolean cacheable;

        public ResourceWeakReference(Key key, CachedResource<?> referredCacheResource, ReferenceQueue<? super CachedResource<?>> referenceQueue, boolean isActiveResourceRetentionAllowed) {
            super(referredCacheResource, referenceQueue);

            Objects.requireNonNull(key, "Argument must not be null");
            this.key = key;
            this.resource = referredCacheResource.isCacheable && isActiveResourceRetentionAllowed ?
                    Objects.requireNonNull(referredCacheResource.resource, "Argument must not be null")
                    : null;
            this.cacheable = referredCacheResource.isCacheable;
        }
    }
}
