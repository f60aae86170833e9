// Stand-in for the Google Mobile Ads SDK's collection helpers: the hash map capacity for an expected
// size, and the timer factory the ad component wraps.
package ads.banner;

public class MapSupport extends StandInFactory {

    public static final MapSupport TIMER_FACTORY = new MapSupport();

    private MapSupport() {
        super(0);
    }

    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
