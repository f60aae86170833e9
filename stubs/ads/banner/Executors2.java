// Stand-in for the Google Mobile Ads SDK's shared direct executor: runs a task on the calling thread.
package ads.banner;

import java.util.concurrent.Executor;

public class Executors2 {

    public static final Executor shared = Runnable::run;
}
