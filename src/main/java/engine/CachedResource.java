package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * A resource held by the engine under its key. Only a cacheable one is kept by ActiveResources
 * when its references are released; the listener is told of the release.
 */
public final class CachedResource<Z> {
    public final Resource<Z> resource;
    public final boolean isCacheable;
    public final boolean isRecyclable;
    public final Key key;
    public final Listener listener;

    public CachedResource(Resource<Z> resource, boolean isCacheable, boolean isRecyclable, Key key, Listener listener) {
        this.resource = resource;
        this.isCacheable = isCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }

    public interface Listener {
        void onResourceReleased(Key key, CachedResource<?> resource);
    }
}
