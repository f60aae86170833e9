package app.is_my.easycast;

import android.os.Bundle;

import app.ads.AdsConsentManager;
import app.ads.MainActivity2;

import n6.f_2;

/**
 * The launcher: the main screen of MainActivity2. It asks for the ads consent while no choice is
 * stored and builds the ad request from the stored choice, again after each change.
 */
public class MainActivity extends MainActivity2 {

    public f_2 adRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdsConsentManager().displayAdsConsentForm(this, false);
        loadAds();
        logScreen(getString(R.string.app_name), getClass().getSimpleName());
    }

    @Override
    public void loadAds() {
        adRequest = AdsConsentManager.loadAds(this);
    }
}
