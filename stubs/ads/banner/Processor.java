// Stand-in for the Google Mobile Ads SDK's elapsed-time recording role of its merged adapter.
package ads.banner;

public interface Processor {

    void recordElapsed(int id, long startMillis);

    void recordEvent(int id, long startMillis, String message);
}
