package scheduling;

/**
 * Runs critical sections one at a time.
 */
public final class SynchronizationGuard {
    public synchronized void runCriticalSection(Runnable section) {
        section.run();
    }
}
