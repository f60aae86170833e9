// Stand-in for the Google Mobile Ads SDK's registry that request arguments are registered with.
package ads.banner;

import requests.RequestArgs;

public interface Registry {

    void register(RequestArgs args);
}
