// Stand-in for the Google Mobile Ads SDK's local service component: holds what it is made with.
package ads.banner;

import android.content.Context;
import android.os.Handler;

public class LocalService extends Component {

    public final Context context;
    public final Handler handler;
    public final Options options;
    public final OutputSink sink;

    public LocalService(Context context, Handler handler, Options options, OutputSink sink) {
        this.context = context;
        this.handler = handler;
        this.options = options;
        this.sink = sink;
    }
}
