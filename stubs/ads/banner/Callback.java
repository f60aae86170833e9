// Stand-in for the Google Mobile Ads SDK's result callback role of its merged adapter.
package ads.banner;

public interface Callback {

    void onResult(Object result);
}
