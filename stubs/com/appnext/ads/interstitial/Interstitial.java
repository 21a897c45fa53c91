// Stand-in for the Appnext SDK, an ad service not rebuilt here: only the members this app calls.
// No network: an ad loads when its placement id is not blank, reported on the main thread.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;

/** An interstitial: showAd reports it closed once shown. */
public class Interstitial {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final String placementId;
    public OnAdLoaded onAdLoaded;
    public OnAdError onAdError;
    public OnAdClosed onAdClosed;
    public boolean loaded;

    public Interstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded onAdLoaded) {
        this.onAdLoaded = onAdLoaded;
    }

    public void setOnAdErrorCallback(OnAdError onAdError) {
        this.onAdError = onAdError;
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        this.onAdClosed = onAdClosed;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            loaded = AppnextError.loads(placementId);
            if (loaded) {
                onAdLoaded.adLoaded(placementId);
            } else {
                onAdError.adError(AppnextError.NO_ADS);
            }
        });
    }

    public void showAd() {
        if (loaded) {
            loaded = false;
            // Appnext's showAd opens a full-screen ad and reports closing only when the user
            // closes it; here onAdClosed is posted at once.
            mainHandler.post(() -> onAdClosed.onAdClosed());
        }
    }
}
