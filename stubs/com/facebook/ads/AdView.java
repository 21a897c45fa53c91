// Stand-in for the Facebook Audience Network SDK, an ad service not rebuilt here: only the members
// this app calls. No network: an ad loads when its placement id is not blank, reported on the main thread.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** A banner: a plain view that shows its placement id once loaded. */
public class AdView extends TextView implements Ad {
    public final String placementId;
    /**
     * adSize is stored but never read here, while Facebook's AdView sizes its banner from it.
     */
    public final AdSize adSize;
    public AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AudienceNetworkAds.loads(placementId)) {
                setText("Facebook banner " + placementId);
                adListener.onAdLoaded(this);
            } else {
                adListener.onError(this, AdError.NO_FILL);
            }
        });
    }
}
