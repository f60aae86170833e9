package callbacks;

/**
 * Told once whether an event was scheduled: null on success, otherwise the failure.
 */
public interface ScheduleCallback {
    void onSchedule(Exception failure);
}
