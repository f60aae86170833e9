// Stand-in for the Google Mobile Ads SDK's future result: holds the listeners added to it and the
// executor each is to run on.
package ads.banner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.Task;

public class PendingResult {

    public final List<Task> listeners = new ArrayList<>();
    public final List<Executor> executors = new ArrayList<>();

    public void addListener(Task listener, Executor executor) {
        listeners.add(listener);
        executors.add(executor);
    }
}
