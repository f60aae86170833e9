package engine;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * What one load needs: the model, its size, options and priority, the cache strategy and disk
 * cache, and the classes it decodes and transcodes to.
 */
public final class LoadHelper<Transcode> {
    public final GlideContext glideContext;
    public final Object model;
    public final Key signature;
    public final int width;
    public final int height;
    public final Options options;
    public final Priority priority;
    public final DiskCacheStrategy cacheStrategy;
    public final DiskCache diskCache;
    public final Class<?> resourceClass;
    public final Class<Transcode> transcodeClass;

    public LoadHelper(GlideContext glideContext, Object model, Key signature, int width, int height, Options options,
            Priority priority, DiskCacheStrategy cacheStrategy, DiskCache diskCache, Class<?> resourceClass,
            Class<Transcode> transcodeClass) {
        this.glideContext = glideContext;
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.options = options;
        this.priority = priority;
        this.cacheStrategy = cacheStrategy;
        this.diskCache = diskCache;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
    }

    /**
     * The source key and alternate keys of every load the registry's model loaders build for the
     * model, each once, in loader order.
     */
    public List<Key> getCacheKeys() {
        List<Key> keys = new ArrayList<>();
        for (ModelLoader<Object, ?> loader : glideContext.getRegistry().getModelLoaders(model)) {
            ModelLoader.LoadData<?> loadData = loader.buildLoadData(model, width, height, options);
            if (loadData != null) {
                List<Key> found = new ArrayList<>(loadData.alternateKeys);
                found.add(0, loadData.sourceKey);
                for (Key key : found) {
                    if (!keys.contains(key)) {
                        keys.add(key);
                    }
                }
            }
        }
        return keys;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    // Data of this class can be decoded to the resource class and transcoded.
    public boolean hasLoadPath(Class<?> dataClass) {
        return glideContext.getRegistry().getLoadPath(dataClass, resourceClass, transcodeClass) != null;
    }
}
