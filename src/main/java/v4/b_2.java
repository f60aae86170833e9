package v4;

/**
 * The media item that PlayerClient enqueues or loads.
 */
public final class b_2 {
}
