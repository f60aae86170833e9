// Stand-in for the Google Mobile Ads SDK's payload sink.
package ads.banner;

public interface PayloadSink {

    void deliver(Payload payload);
}
