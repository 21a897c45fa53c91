// Stand-in for the Appnext SDK, an ad service not rebuilt here: only the members this app calls.
// No network: an ad loads when its placement id is not blank, reported on the main thread.
package com.appnext.core;

public class AppnextError {
    public static final String NO_ADS = "No Ads";

    public final String errorMessage;

    public AppnextError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /** Tells whether an ad with this placement id loads. */
    public static boolean loads(String placementId) {
        return placementId != null && !placementId.trim().isEmpty();
    }
}
