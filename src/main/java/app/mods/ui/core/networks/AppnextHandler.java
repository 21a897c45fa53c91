/*
 * Appnext implementation of AdHandler. The interstitial's loaded, error and closed callbacks go to
 * the listener. Unlike AdMob's, the banner starts loading inside createBanner with a default
 * BannerAdRequest before it is returned.
 */
package app.mods.ui.core.networks;

import android.app.Activity;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;

import app.mods.ui.core.ads.AdHandler;

/**
 * Appnext. The banner starts loading here.
 */
public class AppnextHandler extends AdHandler {
    public Interstitial interstitial;

    @Override
    public void loadInterstitial(Activity activity, String placementId) {
        // A new Interstitial on each call replaces the old one, and showInterstitial shows
        // whichever was created last.
        interstitial = new Interstitial(activity, placementId);
        // The banner id passed to the loaded callback is dropped; only the event itself reaches
        // the listener.
        interstitial.setOnAdLoadedCallback(bannerId -> listener.onAdLoaded());
        interstitial.setOnAdErrorCallback(error -> listener.showNextInterstitial());
        interstitial.setOnAdClosedCallback(() -> listener.onAdClosed());
        interstitial.loadAd();
    }

    @Override
    public void showInterstitial() {
        interstitial.showAd();
    }

    @Override
    public View createBanner(Activity activity, String placementId) {
        BannerView bannerView = new BannerView(activity);
        bannerView.setPlacementId(placementId);
        bannerView.setBannerListener(new BannerListener() {
            @Override
            public void onError(AppnextError error) {
                listener.showNextAd();
            }
        });
        bannerView.loadAd(new BannerAdRequest());
        return bannerView;
    }
}
