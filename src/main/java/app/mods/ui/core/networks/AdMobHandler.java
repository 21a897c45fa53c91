/*
 * AdMob implementation of AdHandler. loadInterstitial builds a fresh InterstitialAd for the unit
 * id, maps its loaded, failed and closed callbacks onto the shared listener and starts a load with
 * a default AdRequest. createBanner only sets up a standard-size AdView and its failure callback
 * and never loads it, so the caller has to start the load.
 */
package app.mods.ui.core.networks;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import app.mods.ui.core.ads.AdHandler;

/**
 * AdMob. The banner comes back with its ad unit id set and not loaded: the screen loads it with
 * its own AdRequest.
 */
public class AdMobHandler extends AdHandler {
    public InterstitialAd interstitialAd;

    @Override
    public void loadInterstitial(Activity activity, String placementId) {
        // Each load replaces the previous interstitial, so showInterstitial always uses the most
        // recent one.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(placementId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Any error code moves the chain on; the code itself is not passed to the
                // listener.
                listener.showNextInterstitial();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void showInterstitial() {
        interstitialAd.show();
    }

    @Override
    public View createBanner(Activity activity, String placementId) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(placementId);
        // Only a failure is forwarded; a banner that loads reports nothing.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.showNextAd();
            }
        });
        return adView;
    }
}
