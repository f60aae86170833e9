// Stand-in for the Google Mobile Ads SDK's background-thread initializer: initializes the manager under its lock.
package u6;

import android.content.Context;

public class q2_2 implements Runnable {

    public final t2_2 manager;
    public final Context context;

    public q2_2(t2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.e) {
            manager.d(context);
        }
    }
}
