// Stand-in for the Google Mobile Ads SDK's remote service component: holds what it is made with.
package ads.banner;

import android.content.Context;
import android.os.Handler;

public class RemoteService extends Component {

    public final Context context;
    public final Handler handler;
    public final Settings settings;

    public RemoteService(Context context, Handler handler, Settings settings) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
    }
}
