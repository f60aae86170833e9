// Stand-in for the Google Mobile Ads SDK's timed sequence (a queue drained up to a time).
package ads.banner;

public interface Sequence {

    long getEarliest();

    void advanceTo(long lastDrainAt);

    long getNextTime();

    boolean drainUntil(long maxTime);

    boolean hasAny();
}
