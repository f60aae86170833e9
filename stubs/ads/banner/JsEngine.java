// Stand-in for the Google Mobile Ads SDK's JavaScript engine: what the adapter releases.
package ads.banner;

public interface JsEngine {

    void release();
}
