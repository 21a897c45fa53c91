// Stand-in for the Appnext SDK, an ad service not rebuilt here: only the members this app calls.
// No network: an ad loads when its placement id is not blank, reported on the main thread.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.appnext.core.AppnextError;

/** A banner: a plain view that shows its placement id once loaded. */
public class BannerView extends TextView {
    public String placementId;
    public BannerListener bannerListener;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }

    /**
     * The request is ignored here, whereas the Appnext banner takes its settings from it.
     */
    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppnextError.loads(placementId)) {
                setText("Appnext banner " + placementId);
                bannerListener.onAdLoaded(placementId);
            } else {
                bannerListener.onError(new AppnextError(AppnextError.NO_ADS));
            }
        });
    }
}
