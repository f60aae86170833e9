package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * The generator that fetches from the source, whose fetch FetchCallback reports: the fetch in
 * progress, the data kept for the disk cache, and the callback and key that results go to.
 */
public final class CachingSourceGenerator {
    public final LoadHelper<?> helper;
    public final Generator.GeneratorCallback callback;
    public volatile ModelLoader.LoadData<?> loadData;
    public Object dataToCache;
    public Key originalKey;

    public CachingSourceGenerator(LoadHelper<?> helper, Generator.GeneratorCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }
}
