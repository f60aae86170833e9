/*
 * Opens the ads consent form for the given activity when the preference is tapped.
 */
package ui;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import app.ads.AdsConsentManager;

public final class AdsConsentPreferenceListener implements Preference.OnPreferenceClickListener {
    public final FragmentActivity activity;

    public AdsConsentPreferenceListener(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        new AdsConsentManager().displayAdsConsentForm(activity, true);
        // True tells the preference framework that the click is handled.
        return true;
    }
}
