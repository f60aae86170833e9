// Stand-in for Firebase components' Deferred: a value that a callback receives once it is available.
package va;

public interface DeferredValue {

    /** Stand-in for Deferred.DeferredHandler. */
    interface Callback {
        void onAvailable(ValueProvider provider);
    }
}
