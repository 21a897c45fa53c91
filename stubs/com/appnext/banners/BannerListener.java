// Stand-in for the Appnext SDK, an ad service not rebuilt here: only the members this app calls.
// No network: an ad loads when its placement id is not blank, reported on the main thread.
package com.appnext.banners;

import com.appnext.core.AppnextError;

public abstract class BannerListener {
    public void onAdLoaded(String bannerId) {
    }

    public void onError(AppnextError error) {
    }
}
