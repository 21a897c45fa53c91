// Stand-in for the StartApp SDK, an ad service not rebuilt here: only the members this app calls.
// No network: an ad loads when its ad tag (the placement id) is not blank, reported on the main thread.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;

public class StartAppSDK {
    /** Nothing to register without a network. */
    public static void init(Activity activity, String appId, boolean returnAdsEnabled) {
    }
}
