// Stand-in for the Google Mobile Ads SDK's initialization listener: marks the manager initialized and
// hands the status to every queued listener.
package u6;

import java.util.ArrayList;
import java.util.Map;

import s6.b_2;

public class s2_2 {

    public final t2_2 manager;

    public s2_2(t2_2 manager) {
        this.manager = manager;
    }

    public void a(Map<String, Object> statuses) {
        ArrayList<b_2> listeners;
        synchronized (manager.a) {
            manager.c = false;
            manager.d = true;
            listeners = new ArrayList<>(manager.b);
            manager.b.clear();
        }
        for (b_2 listener : listeners) {
            listener.a(manager.a());
        }
    }
}
