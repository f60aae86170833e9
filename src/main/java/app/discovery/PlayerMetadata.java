package app.discovery;

/**
 * The media metadata that PlayerClient.getMetadata gives.
 */
public final class PlayerMetadata {
}
