/*
 * Tests the engine package's cache keys, its active-resource tracking and the generator that reads
 * source data from the disk cache. The last test builds a minimal GlideContext whose registry maps
 * a File to its name and passes strings through unchanged. It then gives a SourceGenerator a
 * recording disk cache and callback to see which keys it asks for and what it reports.
 */
package engine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    /**
     * ObjectKey compares by the wrapped object, so a fresh ObjectKey("a") equals a.
     */
    private final Key a = new ObjectKey("a");
    private final Key b = new ObjectKey("b");

    /**
     * Feeds each key into one SHA-256 digest in the given order, so swapping keys gives a
     * different result.
     */
    private static byte[] digest(Key... keys) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (Key key : keys) {
            key.updateDiskCacheKey(digest);
        }
        return digest.digest();
    }

    @Test
    public void dataCacheKeyEqualityAndDigestOrder() throws Exception {
        DataCacheKey key = new DataCacheKey(a, b);
        assertEquals(new DataCacheKey(new ObjectKey("a"), new ObjectKey("b")), key);
        assertEquals(new DataCacheKey(new ObjectKey("a"), new ObjectKey("b")).hashCode(), key.hashCode());
        // Equality is ordered: the same two keys swapped make a different key, and the plain key a
        // is not equal to the pair.
        assertNotEquals(new DataCacheKey(b, a), key);
        assertNotEquals(a, key);

        // The pair digests exactly as its first key followed by its second, with nothing added
        // between.
        assertArrayEquals(digest(a, b), digest(key));
        assertFalse(Arrays.equals(digest(key), digest(new DataCacheKey(b, a))));
    }

    @Test
    public void activeResourcesReplaceAndCleanUp() throws InterruptedException {
        ActiveResources resources = new ActiveResources();
        CachedResource<String> first = new CachedResource<>(new SimpleResource<>("1"), true, false, a, null);
        resources.activate(a, first);
        ActiveResources.ResourceWeakReference firstRef = (ActiveResources.ResourceWeakReference) resources.activeResources.get(a);
        assertSame(first, firstRef.get());
        // Retention is off, so no resource is held strongly and cleanup never calls the listener.
        assertNull(firstRef.resource);

        // Activating the same key again replaces the entry and clears the old weak reference at
        // once, without waiting for garbage collection.
        resources.activate(a, new CachedResource<>(new SimpleResource<>("2"), true, false, a, null));
        assertNull(firstRef.get());
        // Cleaning up the current reference removes the key's entry, leaving the map empty.
        resources.cleanup((ActiveResources.ResourceWeakReference) resources.activeResources.get(a));
        assertTrue(resources.activeResources.isEmpty());

        // The cleaner's thread ends when its executor shuts down.
        ExecutorService executor = (ExecutorService) resources.executor;
        // shutdownNow interrupts the cleaner; awaitTermination returns true only if it ends within
        // 5 s.
        executor.shutdownNow();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
    }

    /** Loads a file as its name; a load path exists from String to String. */
    private static GlideContext glideContext() {
        Registry registry = new Registry();
        registry.append(File.class, String.class, new ModelLoaderFactory<File, String>() {
            @Override
            public ModelLoader<File, String> build(MultiModelLoaderFactory multiFactory) {
                return new NameLoader();
            }

            @Override
            public void teardown() {
            }
        });
        registry.append(String.class, String.class, new ResourceDecoder<String, String>() {
            @Override
            public boolean handles(String source, Options options) {
                return true;
            }

            @Override
            public SimpleResource<String> decode(String source, int width, int height, Options options) {
                return new SimpleResource<>(source);
            }
        });
        // The registry is handed over through a lambda, and Log.ERROR is the log level.
        return new GlideContext(RuntimeEnvironment.getApplication(), new LruArrayPool(), () -> registry,
                new ImageViewTargetFactory(), RequestOptions::new, Collections.emptyMap(), Collections.emptyList(),
                null, null, Log.ERROR);
    }

    /**
     * Acts as both loader and fetcher: buildLoadData keeps the model in a field that loadData
     * later reads, so an instance serves one model at a time. The data is the file's name,
     * delivered at once on the calling thread.
     */
    private static final class NameLoader implements ModelLoader<File, String>, DataFetcher<String> {
        private File file;

        @Override
        public LoadData<String> buildLoadData(File model, int width, int height, Options options) {
            file = model;
            return new LoadData<>(new ObjectKey(model), this);
        }

        @Override
        public boolean handles(File model) {
            return true;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super String> callback) {
            callback.onDataReady(file.getName());
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<String> getDataClass() {
            return String.class;
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    @Test
    public void sourceGeneratorFetchesTheFirstCachedKey() {
        Key signature = new ObjectKey("v1");
        Key c = new ObjectKey("c");
        List<Key> asked = new ArrayList<>();
        Map<Key, File> files = new HashMap<>();
        // Entries exist for b and c, each paired with the helper's signature "v1", so a lookup
        // hits only when the generator combines a source key with that signature.
        files.put(new DataCacheKey(b, signature), new File("b.jpg"));
        files.put(new DataCacheKey(c, signature), new File("c.jpg"));
        // Records every key asked for; get returns null for a key with no entry.
        DiskCache diskCache = new DiskCache() {
            @Override
            public File get(Key key) {
                asked.add(key);
                return files.get(key);
            }

            @Override
            public void put(Key key, Writer writer) {
            }

            @Override
            public void delete(Key key) {
            }

            @Override
            public void clear() {
            }
        };
        List<Object> fetched = new ArrayList<>();
        Generator.GeneratorCallback callback = new Generator.GeneratorCallback() {
            @Override
            public void onDataFetched(Key key, Object data, DataFetcher<?> dataFetcher, DataSource dataSource, Key key2) {
                fetched.addAll(Arrays.asList(key, data, dataSource, key2));
            }

            @Override
            public void onDataFetchFailed(Key key, Exception exception, DataFetcher<?> dataFetcher, DataSource dataSource) {
                fetched.add(exception);
            }

            @Override
            public void reschedule() {
            }
        };
        LoadHelper<String> helper = new LoadHelper<>(glideContext(), null, signature, 100, 100, new Options(),
                Priority.NORMAL, null, diskCache, String.class, String.class);
        SourceGenerator generator = new SourceGenerator(Arrays.asList(a, b, c), helper, callback);

        // Keys are tried in list order: a misses, b hits, and c is never asked because the first
        // hit starts a fetch, so startNext returns true.
        assertTrue(generator.startNext());
        assertEquals(Arrays.asList(new DataCacheKey(a, signature), new DataCacheKey(b, signature)), asked);
        // The data "b.jpg" is the cached file's name as NameLoader reads it, and the source is
        // reported as DATA_DISK_CACHE although NameLoader itself says LOCAL.
        assertEquals(Arrays.asList(b, "b.jpg", DataSource.DATA_DISK_CACHE, b), fetched);
    }
}
