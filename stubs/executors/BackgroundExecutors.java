// Stand-in for the Google Mobile Ads SDK's background executor, and the data source factory the
// banner container wraps.
package executors;

import java.util.concurrent.Executor;

import ads.banner.StandInFactory;
import ads.banner.o20;

public class BackgroundExecutors extends StandInFactory {

    public static final Executor executor = o20.a;
    public static final BackgroundExecutors dataSource = new BackgroundExecutors();

    private BackgroundExecutors() {
        super(0);
    }
}
