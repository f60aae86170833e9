package scheduling;

import transport.TransportContext;
import transport.TransportEvent;

/**
 * The critical section that records an event as scheduled for its context.
 */
public final class ScheduleEventTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportContext context;
    public final TransportEvent event;

    public ScheduleEventTask(EventScheduler scheduler, TransportContext context, TransportEvent event) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        scheduler.schedule(context, event);
    }
}
