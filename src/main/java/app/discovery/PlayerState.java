package app.discovery;

/**
 * The player state that PlayerClient.getState gives.
 */
public final class PlayerState {
}
