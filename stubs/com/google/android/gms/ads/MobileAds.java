// Stand-in for the Google Mobile Ads SDK's MobileAds: holds the request configuration it is given.
package com.google.android.gms.ads;

import n6.o_2;

public class MobileAds {

    public static o_2 configuration;

    /** setRequestConfiguration */
    public static void a(o_2 configuration) {
        MobileAds.configuration = configuration;
    }
}
