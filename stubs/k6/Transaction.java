// Stand-in for Google's data transport SynchronizationGuard: its critical section.
package k6;

public interface Transaction {

    /** Stand-in for SynchronizationGuard.CriticalSection. */
    interface Work {
        Object a();
    }
}
