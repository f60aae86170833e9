// Stand-in for the Google Mobile Ads SDK's settings manager binder (IMobileAdsSettingManager): holds
// the listener and adapter creator it is given; initialize reports the adapter statuses it holds.
package u6;

import android.os.RemoteException;

import ads.banner.mt;

import java.util.LinkedHashMap;
import java.util.Map;

public class SettingsManager {

    public final Map<String, Object> statuses = new LinkedHashMap<>();
    public s2_2 listener;
    public mt adapterCreator;

    public void K1(s2_2 listener) throws RemoteException {
        this.listener = listener;
    }

    public void P2(mt adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void initialize() {
        listener.a(statuses);
    }
}
