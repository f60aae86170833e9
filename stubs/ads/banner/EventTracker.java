// Stand-in for a Google Mobile Ads SDK type that the banner container wiring passes along.
package ads.banner;

public class EventTracker {
}
