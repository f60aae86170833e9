package scheduling;

import backend.TransportBackend;
import transport.TransportContext;
import transport.TransportEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Schedules events for their backends: the backends by name, the guard that scheduling runs
 * under, and the events scheduled so far for each context.
 */
public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public final SynchronizationGuard guard = new SynchronizationGuard();
    public final Map<TransportContext, List<TransportEvent>> scheduled = new HashMap<>();

    // Called only inside the guard's critical section.
    void schedule(TransportContext context, TransportEvent event) {
        scheduled.computeIfAbsent(context, c -> new ArrayList<>()).add(event);
    }
}
