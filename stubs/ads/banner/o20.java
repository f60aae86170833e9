// Stand-in for the Google Mobile Ads SDK's executors: a background pool and a single background thread.
package ads.banner;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class o20 {

    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
