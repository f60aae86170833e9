/*
 * Looks for the requested data in the disk cache. Each cache key, paired with the helper's
 * signature in a DataCacheKey, is looked up in turn; the first hit's file is offered to that
 * file's model loaders in order. The first loader that builds LoadData with a matching load path
 * has its fetch started, with this object as the callback. Results and failures are reported as
 * DATA_DISK_CACHE under currentKey. Calling startNext again resumes from the saved sourceIndex and
 * index.
 */
package engine;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.List;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

public final class SourceGenerator implements Generator, DataFetcher.DataCallback<Object> {
    public final List<Key> cacheKeys;
    public final LoadHelper<?> helper;
    public final GeneratorCallback callback;
    /**
     * Starts at -1 so the first increment selects key 0.
     */
    public int sourceIndex = -1;
    public int index;
    public List<ModelLoader<File, ?>> loadDatas;
    public File cacheFile;
    public Key currentKey;
    public volatile ModelLoader.LoadData<?> loadData;

    public SourceGenerator(LoadHelper<?> helper, GeneratorCallback cb) {
        this.cacheKeys = helper.getCacheKeys();
        this.helper = helper;
        this.callback = cb;
    }

    public SourceGenerator(List<Key> cacheKeys, LoadHelper<?> helper, GeneratorCallback cb) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public final boolean startNext() {
        while (true) {
            List<ModelLoader<File, ?>> list = this.loadDatas;
            // Loaders still left for the current file are tried before moving on to the next key.
            if ((list != null) && (this.index < list.size())) {
                // Cleared so cancel does not reach a fetcher from an earlier attempt while the
                // search runs.
                this.loadData = null;
                boolean started = false;

                // Loaders that return null or lack a load path are skipped; if none starts, false
                // is returned and later keys wait until the next call.
                while (!started && (this.index < this.loadDatas.size())) {
                    ModelLoader<File, ?> loader = this.loadDatas.get(this.index++);
                    this.loadData = loader.buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
                    if (this.loadData != null && this.helper.hasLoadPath(this.loadData.fetcher.getDataClass())) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                return started;
            }

            ++this.sourceIndex;
            if (this.sourceIndex >= this.cacheKeys.size()) {
                return false;
            }

            Key sourceId = this.cacheKeys.get(this.sourceIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, this.helper.signature);
            // On a miss the old loader list, already used up, stays in place, so the loop moves on
            // to the next key.
            File cacheFile = this.helper.getDiskCache().get(originalKey);
            this.cacheFile = cacheFile;

            if (cacheFile != null) {
                this.currentKey = sourceId;
                this.loadDatas = this.helper.glideContext.getRegistry().getModelLoaders(cacheFile);
                this.index = 0;
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception e) {
        // The current loadData's fetcher is reported with the failure.
        callback.onDataFetchFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once, so the null check and the cancel act on the same object.
        ModelLoader.LoadData<?> dataWorker = this.loadData;
        if (dataWorker != null) {
            dataWorker.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // currentKey fills both key arguments.
        callback.onDataFetched(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
    }
}
