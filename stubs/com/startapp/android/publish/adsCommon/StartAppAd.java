// Stand-in for the StartApp SDK, an ad service not rebuilt here: only the members this app calls.
// No network: an ad loads when its ad tag (the placement id) is not blank, reported on the main thread.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/** An interstitial: showAd reports it displayed, then hidden. */
public class StartAppAd extends Ad {
    public static boolean splashEnabled = true;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean loaded;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
        splashEnabled = false;
    }

    public void loadAd(AdPreferences adPreferences, AdEventListener listener) {
        mainHandler.post(() -> {
            loaded = adPreferences.loads();
            if (loaded) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!loaded) {
            return false;
        }
        loaded = false;
        // StartApp's showAd opens a full-screen ad and reports hidden when the user closes it;
        // here both callbacks run together.
        mainHandler.post(() -> {
            listener.adDisplayed(this);
            listener.adHidden(this);
        });
        return true;
    }
}
