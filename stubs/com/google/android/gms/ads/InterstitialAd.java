// Stand-in for the Google Mobile Ads (AdMob) SDK, an ad service not rebuilt here: only the members
// this app calls. No network: an ad loads when its unit id is not blank, reported on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial: show reports it opened, then closed. */
public class InterstitialAd {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String adUnitId;
    public AdListener adListener;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        mainHandler.post(() -> {
            loaded = AdRequest.loads(adUnitId);
            if (loaded) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public void show() {
        if (loaded) {
            loaded = false;
            // AdMob's show opens a full-screen ad and reports closing when the user leaves it;
            // here both callbacks run at once.
            mainHandler.post(() -> {
                adListener.onAdOpened();
                adListener.onAdClosed();
            });
        }
    }
}
