package wiring;

import component.Component;

import playback.PlaybackEngine;

/**
 * Provides the playback engine.
 */
public interface EngineProvider extends Component {

    /**
     * Returns the playback engine this component provides.
     */
    PlaybackEngine getEngine();
}
