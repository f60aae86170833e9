// Stand-in for Google's data transport TransportContext: what the event store is asked for.
package b6;

public class Query {
}
