package app.discovery;

/**
 * The media item that PlayerClient enqueues or loads.
 */
public final class PlayerMediaItem {
}
