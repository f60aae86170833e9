package engine;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the background thread on which ActiveResources clears released references. The thread
 * never ends, so it is a daemon and does not keep the process alive.
 */
public final class MyThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, "glide-active-resources");
        thread.setDaemon(true);
        return thread;
    }
}
