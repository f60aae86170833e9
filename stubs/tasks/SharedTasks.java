// Stand-in for the Google Mobile Ads SDK's shared task factories: the background executor's factory
// and the session factory the ad component wraps.
package tasks;

import ads.banner.ExecutorHolder;
import ads.banner.StandInFactory;
import ads.banner.o20;

public class SharedTasks extends StandInFactory {

    public static final ExecutorHolder BACKGROUND_EXECUTOR = new ExecutorHolder(o20.a);
    public static final SharedTasks SESSION_FACTORY = new SharedTasks();

    private SharedTasks() {
        super(0);
    }
}
