package app.discovery;

/**
 * The analytics event logger of the Crashlytics origin that ui.PlaylistsObserver builds from the
 * analytics connector once it is available. Kind picks the role, as the caller gives it (9).
 */
public final class ConnectorAction {
    public final Object connector;

    public final int kind;

    public ConnectorAction(Object connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }
}
