// Stand-in for the Facebook Audience Network SDK, an ad service not rebuilt here: only the members
// this app calls. No network: an ad loads when its placement id is not blank, reported on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial: show reports it displayed, then dismissed. */
public class InterstitialAd implements Ad {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final String placementId;
    public InterstitialAdListener adListener;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            loaded = AudienceNetworkAds.loads(placementId);
            if (loaded) {
                adListener.onAdLoaded(this);
            } else {
                adListener.onError(this, AdError.NO_FILL);
            }
        });
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // Facebook's show opens a full-screen ad and reports dismissal when the user closes it;
        // here both callbacks run together.
        mainHandler.post(() -> {
            adListener.onInterstitialDisplayed(this);
            adListener.onInterstitialDismissed(this);
        });
        return true;
    }
}
