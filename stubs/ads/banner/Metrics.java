// Stand-in for the Google Mobile Ads SDK's duration and event logger.
package ads.banner;

public interface Metrics {

    void logDuration(int id, long elapsedMillis);

    void logEvent(int id, long elapsedMillis, String first, String second, String message);
}
