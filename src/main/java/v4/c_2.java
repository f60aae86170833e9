package v4;

/**
 * The player state that PlayerClient.getState gives.
 */
public final class c_2 {
}
