// Stand-in for the ads consent library's ConsentStatus: the user's choice about ads.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
