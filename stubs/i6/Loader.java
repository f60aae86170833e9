// Stand-in for Google's data transport Uploader: holds the event store it loads from.
package i6;

import k6.EventStore;

public class Loader {

    public final EventStore store;

    public Loader(EventStore store) {
        this.store = store;
    }
}
