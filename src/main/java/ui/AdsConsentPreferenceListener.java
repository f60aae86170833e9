package ui;

import androidx.fragment.app.u_2;
import androidx.preference.Preference;

import app.ads.AdsConsentManager;

public final class AdsConsentPreferenceListener implements Preference.d_2 {
    public final u_2 activity;

    public AdsConsentPreferenceListener(u_2 activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Preference preference) {
        u_2 activity = this.activity;
        int i = SettingsFragment.INITIAL_INDEX;
        // Every click builds a new AdsConsentManager and shows the consent form again.
        new AdsConsentManager().displayAdsConsentForm(activity, true);
    }
}
