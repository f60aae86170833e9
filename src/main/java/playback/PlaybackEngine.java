package playback;

/**
 * The engine that plays media, as an EngineProvider provides it.
 */
public interface PlaybackEngine {
}
