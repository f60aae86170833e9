// Stand-in for Firebase Analytics' AnalyticsConnector: registers a listener under an origin.
package y9;

public interface AnalyticsConnector {

    /** Null when a listener is already registered under that origin. */
    Registration registerListener(String origin, Listener listener);

    /** Stand-in for AnalyticsConnector.AnalyticsConnectorListener. */
    interface Listener {
    }

    /** Stand-in for AnalyticsConnector.AnalyticsConnectorHandle. */
    interface Registration {
    }
}
