/*
 * StartApp implementation of AdHandler. For both the interstitial and the banner, it passes the
 * placement id as the ad tag of fresh AdPreferences. loadInterstitial sends load success and
 * failure to the listener through an AdEventListener. showInterstitial attaches a display listener
 * whose hidden event becomes onAdClosed, and createBanner builds and loads a Banner that reports
 * only failures.
 */
package app.mods.ui.core.networks;

import android.app.Activity;
import android.view.View;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.AdPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import app.mods.ui.core.ads.AdHandler;

/**
 * StartApp. The placement id is the ad tag; the banner starts loading here.
 */
public class StartAppHandler extends AdHandler {
    public StartAppAd startAppAd;

    @Override
    public void loadInterstitial(Activity activity, String placementId) {
        // A fresh StartAppAd per load replaces the previous one, and showInterstitial uses
        // whichever was created last.
        startAppAd = new StartAppAd(activity);
        startAppAd.loadAd(new AdPreferences().setAdTag(placementId), new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                listener.onAdLoaded();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                listener.showNextInterstitial();
            }
        });
    }

    @Override
    public void showInterstitial() {
        // Unlike the other handlers, this one registers its close callback at show time, so each
        // show call carries its own listener for the hide.
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adDisplayed(Ad ad) {
            }

            @Override
            public void adHidden(Ad ad) {
                listener.onAdClosed();
            }
        });
    }

    @Override
    public View createBanner(Activity activity, String placementId) {
        Banner banner = new Banner(activity, new AdPreferences().setAdTag(placementId), new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                listener.showNextAd();
            }
        });
        banner.loadAd();
        return banner;
    }
}
