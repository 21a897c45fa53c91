// Stand-in for the Google Mobile Ads (AdMob) SDK, an ad service not rebuilt here: only the members
// this app calls. No network: an ad loads when its unit id is not blank, reported on the main thread.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static class Builder {
        /**
         * Ignores the id, which the AdMob builder registers for test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Tells whether an ad with this unit id loads. */
    static boolean loads(String adUnitId) {
        return adUnitId != null && !adUnitId.trim().isEmpty();
    }
}
