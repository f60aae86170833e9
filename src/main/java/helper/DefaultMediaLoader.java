package helper;

import component.MediaLoader;

/**
 * The media loader that loads through the given engine.
 */
public final class DefaultMediaLoader implements MediaLoader {
    public final Engine engine;

    public DefaultMediaLoader(Engine engine) {
        this.engine = engine;
    }

    /**
     * What the loader runs on; an engine that overrides nothing keeps the default behaviour.
     */
    public interface Engine {
    }
}
