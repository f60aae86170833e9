// Stand-in for the Google Mobile Ads SDK's consumer role of its merged adapter.
package ads.banner;

public interface ResultSink {

    void accept(Object value);
}
