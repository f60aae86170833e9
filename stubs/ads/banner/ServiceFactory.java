// Stand-in for the Google Mobile Ads SDK's service factory role of its merged adapter.
package ads.banner;

import android.os.Handler;

public interface ServiceFactory {

    Component[] createServices(Handler mainHandler, Settings settings, Options options);
}
