// Stand-in for the Google Mobile Ads SDK's releasable-reference role of its merged adapter.
package ads.banner;

public interface Releasable {

    void rejectReference();
}
