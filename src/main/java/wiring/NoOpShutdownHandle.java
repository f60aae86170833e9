/*
 * Implements ShutdownHandle with a shutdown that does nothing at all.
 */
package wiring;

public final class NoOpShutdownHandle implements ShutdownHandle {

    @Override
    public final void shutdown() {

    }
}
