package app.is_my.easycast;

import android.app.Application;

import app.ads.AdsConsentManager;

/**
 * The application. It initialises the ads SDK once, when the process starts.
 */
public class EasyCast extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AdsConsentManager.initialize(this);
    }
}
