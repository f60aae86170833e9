/*
 * Collects ad consent, builds ad requests that follow it, and starts the mobile ads setup.
 * displayAdsConsentForm shows a consent form when no choice is stored or when asked to. It saves
 * the answer under "consent_form" in the "app_prefs" preferences and broadcasts "ads_actions" so
 * an AdActivity reloads its ads. loadAds later reads the same preference to decide whether the
 * request asks for non-personalized ads.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.is_my.easycast.EasyCast;

import ads.banner.hl;
import ads.banner.mt;
import ads.banner.o20;
import ads.banner.v20;
import ads.banner.xj;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import n6.f_2;
import n6.o_2;

import s6.b_2;

import u6.q2_2;
import u6.r2_2;
import u6.r_2;
import u6.s2_2;
import u6.t2_2;

public final class AdsConsentManager {

    public ConsentForm form;

    public AdsConsentManager() {
    }

    /**
     * Each caller adds its completion callback to the manager while holding its lock. Only a call
     * that finds both c and d false sets c and goes on to the setup below. A second call made
     * while c is still true just queues its callback and returns.
     */
    public static void initialize(EasyCast context) {
        b_2 initialized = AdsConsentManager::onInitializationComplete;
        t2_2 manager = t2_2.b();
        synchronized(manager.a) {
            if (manager.c) {
                manager.b.add(initialized);
                return;
            }

            // Initialization already finished: report the status right away
            if (manager.d) {
                onInitializationComplete(manager.a());
                return;
            }

            manager.c = true;
            manager.b.add(initialized);
        }

        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        } else {
            synchronized(manager.e) {
                try {
                    manager.e(context);
                    manager.f.K1(new s2_2(manager));
                    manager.f.P2(new mt());
                } catch (RemoteException e) {
                    v20.h("MobileAdsSettingManager initialization failed", e);
                }

                // Setup runs on the o20.a executor when hl.a.e() and the xj.F8 setting are both
                // true, and on o20.b when hl.b.e() and that setting are true. Otherwise it runs on
                // the calling thread through manager.d.
                xj.c(context);
                if ((Boolean)hl.a.e() && (Boolean)r_2.d.c.a(xj.F8)) {
                    v20.b("Initializing on bg thread");
                    o20.a.execute(new q2_2(manager, context));
                } else if ((Boolean)hl.b.e() && (Boolean)r_2.d.c.a(xj.F8)) {
                    o20.b.execute(new r2_2(manager, context));
                } else {
                    v20.b("Initializing on calling thread");
                    manager.d(context);
                }

            }
        }
    }

    /**
     * Builds a new ad request from the stored consent. With "NON_PERSONALIZED" the request carries
     * the extra npa set to "1". "PERSONALIZED", "UNKNOWN" or a missing value, which reads as
     * "UNKNOWN", give a request with no extras.
     */
    public static f_2 loadAds(final Activity activity) {

        List<String> testDevices = new ArrayList<>();
        List<String> TEST_DEVICE_HASHED_IDS = Arrays
                .asList(
                        "FC1FFA84AFA0EE387C465FA05DCEEF0A",
                        "004BC88C472C65145A7C29D69BE8BBCA"
                );
        testDevices.clear();
        if (TEST_DEVICE_HASHED_IDS != null) {
            testDevices.addAll(TEST_DEVICE_HASHED_IDS);
        }

        SharedPreferences sharedPreferences = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        String consent = sharedPreferences.getString("consent_form", "UNKNOWN");

        f_2 adRequest;

        if (consent.compareTo("NON_PERSONALIZED") == 0) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");

            f_2.a_2 builder = new f_2.a_2();
            builder.a(extras);

            adRequest = new f_2(builder);
        } else {
            f_2.a_2 builder = new f_2.a_2();
            adRequest = new f_2(builder);
        }

        MobileAds.a(new o_2(testDevices));

        return adRequest;

    }

    /**
     * Hands the publisher id and a listener to consentInformation.i. It then builds and shows the
     * form only if no choice is stored yet or showAlways is true; otherwise the stored choice
     * stands and nothing is shown.
     */
    public void displayAdsConsentForm(final Activity activity, boolean showAlways) {

        String publisherId = "pub-0000000000000000";
        ConsentInformation consentInformation = ConsentInformation.e(activity);
        ConsentInformation.e(activity).b();
        String[] publisherIds = {publisherId};
        consentInformation.i(publisherIds, new ConsentInfoUpdateListener() {
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

            }

            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });

        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://vendor.example/privacy-policy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        SharedPreferences sharedPreferences = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        String consent = sharedPreferences.getString("consent_form", "UNKNOWN");

        // Example: on first run the preference is absent and reads as "UNKNOWN", so the form is
        // built. Once "PERSONALIZED" has been stored, the form is built again only when showAlways
        // is true.
        if (consent.compareTo("UNKNOWN") == 0 || showAlways) {

            ConsentForm.Builder finalBuilder = new ConsentForm.Builder(activity, privacyUrl);
            finalBuilder.h(new ConsentFormListener() {

                @Override
                public void onConsentFormLoaded() {
                    showForm();
                }

                @Override
                public void onConsentFormOpened() {

                }

                // Stores the choice by its enum name, then broadcasts "ads_actions" with
                // action_type 0. The AdActivity receiver for that action calls loadAds, which
                // reads the new preference.
                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean bool) {

                    SharedPreferences sharedPreferences = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);

                    SharedPreferences.Editor editor = sharedPreferences.edit();

                    if (consentStatus.name().compareTo("NON_PERSONALIZED") == 0) {
                        editor.putString("consent_form", "NON_PERSONALIZED");
                        editor.apply();
                    } else if (consentStatus.name().compareTo("PERSONALIZED") == 0) {
                        editor.putString("consent_form", "PERSONALIZED");
                        editor.apply();
                    } else {
                        // No consent given: open the store page of the ".pro" package instead
                        if (consentStatus.name().compareTo("UNKNOWN") == 0) {
                            String packageName = activity.getPackageName() + ".pro";
                            // Tries the Play Store market URI first and falls back to the web page
                            // when no activity handles it. It returns without saving or
                            // broadcasting, so the stored preference is left unchanged.
                            try {
                                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                            } catch (ActivityNotFoundException e) {
                                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            }
                            return;
                        }
                    }

                    // Reached for NON_PERSONALIZED, PERSONALIZED and any other status name except
                    // UNKNOWN; in that last case nothing is saved, but the broadcast still goes
                    // out.
                    Intent reloadAds = new Intent("ads_actions");
                    Bundle extras = new Bundle();
                    extras.putInt("action_type", 0);
                    reloadAds.putExtras(extras);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(reloadAds);

                }

                public void onConsentFormError(String str) {

                }
            });
            finalBuilder.j();
            finalBuilder.i();
            finalBuilder.g();
            ConsentForm form = new ConsentForm(finalBuilder);
            // Assigned before form.g() so that showForm, which is called from the loaded callback,
            // finds the field set.
            this.form = form;
            form.g();
        }
    }

    private static void onInitializationComplete(s6.a_2 status) {
    }

    private void showForm() {
        // form stays null until displayAdsConsentForm has built one, so calling this earlier
        // throws NullPointerException.
        form.h();
    }
}
