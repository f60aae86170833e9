// Stand-in for the Google Mobile Ads SDK's MobileAdsSettingManager: the listener queue and the
// initializing/initialized flags, guarded by the two locks its callers take.
package u6;

import android.content.Context;

import java.util.ArrayList;

import s6.a_2;
import s6.b_2;

public class t2_2 {

    private static final t2_2 instance = new t2_2();

    public final Object a = new Object();
    public final ArrayList<b_2> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingsManager f;

    public static t2_2 b() {
        return instance;
    }

    /** The status built from the adapter statuses the settings manager holds. */
    public a_2 a() {
        return new a_2(f.statuses);
    }

    /** Makes the settings manager once. */
    public void e(Context context) {
        if (f == null) {
            f = new SettingsManager();
        }
    }

    /** Initializes on the calling thread. */
    public void d(Context context) {
        f.initialize();
    }
}
