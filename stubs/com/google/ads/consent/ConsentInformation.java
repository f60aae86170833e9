// Stand-in for the ads consent library's ConsentInformation: the stored consent status of this
// device, kept in its own preferences file; it asks no server.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    private static ConsentInformation instance;

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent_information", Context.MODE_PRIVATE);
    }

    /** getInstance(Context). */
    public static synchronized ConsentInformation e(Context context) {
        if (instance == null) {
            instance = new ConsentInformation(context.getApplicationContext());
        }
        return instance;
    }

    /** getConsentStatus(). */
    public ConsentStatus b() {
        return ConsentStatus.valueOf(preferences.getString("consent_status", ConsentStatus.UNKNOWN.name()));
    }

    /** setConsentStatus(ConsentStatus). */
    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("consent_status", status.name()).apply();
    }

    /** requestConsentInfoUpdate(String[], ConsentInfoUpdateListener): answers with the stored status. */
    public void i(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(b());
    }
}
