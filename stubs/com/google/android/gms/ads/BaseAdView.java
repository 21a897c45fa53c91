// Stand-in for the Google Mobile Ads (AdMob) SDK, an ad service not rebuilt here: only the members
// this app calls. No network: an ad loads when its unit id is not blank, reported on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** A banner: a plain view that shows its unit id once loaded. */
public class BaseAdView extends TextView {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * AdMob's loadAd throws IllegalStateException without a size and unit id; here a blank id is
     * only reported as failed.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.loads(adUnitId)) {
                setText("AdMob banner " + adUnitId);
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }
}
