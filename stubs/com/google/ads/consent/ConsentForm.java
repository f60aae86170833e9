// Stand-in for the ads consent library's ConsentForm: a plain dialog that offers the choices its
// builder enabled and reports the one picked to its listener, storing it as the consent status.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {

    private final Context context;
    private final ConsentFormListener listener;
    private final List<String> labels = new ArrayList<>();
    private final List<ConsentStatus> choices = new ArrayList<>();
    private boolean loaded;

    public ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        if (builder.personalizedAdsOption) {
            labels.add("Personalized ads");
            choices.add(ConsentStatus.PERSONALIZED);
        }
        if (builder.nonPersonalizedAdsOption) {
            labels.add("Non-personalized ads");
            choices.add(ConsentStatus.NON_PERSONALIZED);
        }
        if (builder.adFreeOption) {
            labels.add("Ad-free version");
            choices.add(ConsentStatus.UNKNOWN);
        }
    }

    /** load(): the form is made here, so it is loaded at once. */
    public void g() {
        // This reports loaded at once, whereas the library's load() first fetches the form's web
        // content and reports later.
        loaded = true;
        listener.onConsentFormLoaded();
    }

    /** show(). */
    public void h() {
        if (!loaded) {
            listener.onConsentFormError("Consent form is not ready to be displayed.");
            return;
        }
        // A plain list dialog stands in for the library's web-view form.
        new AlertDialog.Builder(context)
                .setTitle("Ads")
                .setCancelable(false)
                .setItems(labels.toArray(new CharSequence[0]), (dialog, which) -> {
                    ConsentStatus status = choices.get(which);
                    ConsentInformation.e(context).setConsentStatus(status);
                    listener.onConsentFormClosed(status, status == ConsentStatus.UNKNOWN);
                })
                .show();
        listener.onConsentFormOpened();
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;
        private boolean personalizedAdsOption;
        private boolean nonPersonalizedAdsOption;
        private boolean adFreeOption;

        /**
         * The privacy policy URL is ignored here, whereas the library's form shows a link to it.
         */
        public Builder(Context context, URL privacyPolicyUrl) {
            this.context = context;
        }

        /** withListener(ConsentFormListener). */
        public Builder h(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** withPersonalizedAdsOption(). */
        public Builder j() {
            personalizedAdsOption = true;
            return this;
        }

        /** withNonPersonalizedAdsOption(). */
        public Builder i() {
            nonPersonalizedAdsOption = true;
            return this;
        }

        /** withAdFreeOption(). */
        public Builder g() {
            adFreeOption = true;
            return this;
        }
    }
}
