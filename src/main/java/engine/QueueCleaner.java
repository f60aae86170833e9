package engine;

/**
 * Releases the resources whose references the garbage collector has cleared.
 */
public final class QueueCleaner implements Runnable {
    /**
     * Blocks on the reference queue and passes each cleared reference to cleanup.
     */
    public final ActiveResources cache;

    public QueueCleaner(ActiveResources cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                // remove() waits until the collector enqueues a cleared reference. The loop ends
                // only when the thread is interrupted, as when its executor shuts down.
                cache.cleanup((ActiveResources.ResourceWeakReference) cache.queue.remove());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
