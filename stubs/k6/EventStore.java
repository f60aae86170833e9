// Stand-in for Google's data transport EventStore: gives the events stored for a transport context.
package k6;

import b6.Query;

public interface EventStore {
    Object fetch(Query query);
}
