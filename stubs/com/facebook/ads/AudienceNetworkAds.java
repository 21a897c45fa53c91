// Stand-in for the Facebook Audience Network SDK, an ad service not rebuilt here: only the members
// this app calls. No network: an ad loads when its placement id is not blank, reported on the main thread.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** Nothing to set up without a network. */
    public static void initialize(Context context) {
    }

    /** Tells whether an ad with this placement id loads. */
    static boolean loads(String placementId) {
        return placementId != null && !placementId.trim().isEmpty();
    }
}
