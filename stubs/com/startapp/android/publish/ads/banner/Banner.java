// Stand-in for the StartApp SDK, an ad service not rebuilt here: only the members this app calls.
// No network: an ad loads when its ad tag (the placement id) is not blank, reported on the main thread.
package com.startapp.android.publish.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.AdPreferences;

/** A banner: a plain view that shows its ad tag once loaded. */
public class Banner extends TextView {
    public final AdPreferences adPreferences;
    public final BannerListener listener;

    public Banner(Activity activity, AdPreferences adPreferences, BannerListener listener) {
        super(activity);
        this.adPreferences = adPreferences;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adPreferences.loads()) {
                setText("StartApp banner " + adPreferences.adTag);
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }
}
