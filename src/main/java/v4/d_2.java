package v4;

/**
 * The media metadata that PlayerClient.getMetadata gives.
 */
public final class d_2 {
}
