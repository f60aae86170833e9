package engine;

import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;

/**
 * Step of a load that starts fetching data from a source.
 */
public interface Generator {

    /**
     * SourceGenerator returns true only when a fetch was started.
     */
    boolean startNext();

    void cancel();

    public interface GeneratorCallback {
        /**
         * SourceGenerator passes its current key as both the first and the last key.
         */
        void onDataFetched(Key key, Object data, DataFetcher<?> dataFetcher, DataSource dataSource, Key key2);

        void onDataFetchFailed(Key key, Exception exception, DataFetcher<?> dataFetcher, DataSource dataSource);

        /**
         * FetchCallback calls reschedule after storing data that still has to be cached.
         */
        void reschedule();
    }
}
