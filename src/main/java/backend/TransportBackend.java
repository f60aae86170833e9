package backend;

import transport.TransportEvent;

/**
 * A backend that sends events. It may add what it needs to an event before the event is
 * scheduled.
 */
public interface TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
