/*
 * Data callback tied to one LoadData of a CachingSourceGenerator. A result counts only while that
 * LoadData is still the generator's current one, checked by identity. Ready data that the cache
 * strategy allows is kept in dataToCache and a reschedule is requested; other data, and any
 * failure, is passed straight to the generator's callback with originalKey.
 */
package engine;

import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

public final class FetchCallback implements DataFetcher.DataCallback<Object> {

    public final ModelLoader.LoadData loadData;
    public final CachingSourceGenerator generator;

    public FetchCallback(CachingSourceGenerator generator, ModelLoader.LoadData loadData) {
        this.generator = generator;
        this.loadData = loadData;
    }

    @Override
    public final void onDataReady(Object data) {
        // An identity check, so results from a load that has since been replaced or cleared are
        // dropped.
        boolean isLoadDataActive = generator.loadData != null && generator.loadData == loadData;
        if (isLoadDataActive) {
            DiskCacheStrategy cacheStrategy = generator.helper.cacheStrategy;
            // Null data is never cached; it goes to onDataFetched as null.
            if (data != null && cacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
                // keep the data so that it is written to the cache on the next run
                generator.dataToCache = data;
                generator.callback.reschedule();
            } else {
                DataFetcher<?> fetcher = loadData.fetcher;
                generator.callback.onDataFetched(loadData.sourceKey, data, fetcher, fetcher.getDataSource(), generator.originalKey);
            }
        }
    }

    @Override
    public final void onLoadFailed(Exception e) {
        boolean isLoadDataActive = generator.loadData != null && generator.loadData == loadData;
        if (isLoadDataActive) {
            DataFetcher<?> fetcher = loadData.fetcher;
            generator.callback.onDataFetchFailed(generator.originalKey, e, fetcher, fetcher.getDataSource());
        }
    }
}
