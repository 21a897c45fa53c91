/*
 * Common shape of the four network handlers. Set listener first, because every callback reports to
 * it. loadInterstitial must run before showInterstitial, which uses the ad object that the load
 * creates.
 */
package app.mods.ui.core.ads;

import android.app.Activity;
import android.view.View;

/**
 * One ad network: loads and shows its interstitial and makes its banner, reporting to listener.
 */
public abstract class AdHandler {
    /**
     * Set by the screen that runs the chain; the handlers never assign it.
     */
    public AdListener listener;

    /** Loads an interstitial; listener hears onAdLoaded or showNextInterstitial. */
    public abstract void loadInterstitial(Activity activity, String placementId);

    /** Shows the loaded interstitial; listener hears onAdClosed when it closes. */
    public abstract void showInterstitial();

    /** Makes the banner view; listener hears showNextAd if it fails to load. */
    public abstract View createBanner(Activity activity, String placementId);
}
