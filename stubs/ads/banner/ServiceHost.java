// Stand-in for the Google Mobile Ads SDK's service host: holds the context services are made with.
package ads.banner;

import android.content.Context;

public class ServiceHost {

    public Context context;
}
