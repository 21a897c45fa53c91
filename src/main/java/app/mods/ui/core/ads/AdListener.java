package app.mods.ui.core.ads;

/**
 * What an ad handler reports to the screen that runs its chain.
 */
public interface AdListener {
    /** A banner failed to load: try the next network. */
    void showNextAd();

    /** The interstitial loaded. */
    void onAdLoaded();

    /** The interstitial was closed. */
    void onAdClosed();

    /** The interstitial failed to load: try the next network. */
    void showNextInterstitial();
}
