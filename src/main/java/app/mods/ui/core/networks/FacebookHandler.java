/*
 * Audience Network implementation of AdHandler. loadInterstitial creates an InterstitialAd for the
 * placement, forwards loaded, error and dismissed to the listener, and starts loading.
 * createBanner builds an AdView with a fixed 50 dp height, forwards only its errors, and loads it
 * before returning it.
 */
package app.mods.ui.core.networks;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.mods.ui.core.ads.AdHandler;

/**
 * Facebook Audience Network. The banner starts loading here.
 */
public class FacebookHandler extends AdHandler {
    public InterstitialAd interstitialAd;

    @Override
    public void loadInterstitial(Activity activity, String placementId) {
        interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // The display event is left silent; the listener learns of the close only through
            // onInterstitialDismissed.
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                listener.onAdClosed();
            }

            // Any error, whatever its AdError, sends the chain on to the next network.
            @Override
            public void onError(Ad ad, AdError adError) {
                listener.showNextInterstitial();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                listener.onAdLoaded();
            }
        });
        interstitialAd.loadAd();
    }

    @Override
    public void showInterstitial() {
        interstitialAd.show();
    }

    @Override
    public View createBanner(Activity activity, String placementId) {
        AdView adView = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                listener.showNextAd();
            }

            // A loaded banner needs no report; only errors move the banner chain.
            @Override
            public void onAdLoaded(Ad ad) {
            }
        });
        adView.loadAd();
        return adView;
    }
}
