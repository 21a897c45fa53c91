/*
 * Runs each of the four handlers through the same script against a Robolectric activity and
 * records every listener call in order. Each handler makes one banner with an id and one with an
 * empty id, loads an interstitial and shows it, then loads one with a blank id. The expected
 * record is exactly one banner failure, one load, one close and one load failure, in that order.
 */
package app.mods.ui.core.networks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

import app.mods.ui.core.ads.AdHandler;
import app.mods.ui.core.ads.AdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdHandlersTest {
    // Anota lo que cada manejador avisa.
    static class Events implements AdListener {
        /**
         * Each listener call appends its own name, so the test checks order as well as count.
         */
        final List<String> events = new ArrayList<>();

        public void showNextAd() {
            events.add("showNextAd");
        }

        public void onAdLoaded() {
            events.add("onAdLoaded");
        }

        public void onAdClosed() {
            events.add("onAdClosed");
        }

        public void showNextInterstitial() {
            events.add("showNextInterstitial");
        }
    }

    @Test
    public void eachHandlerDeliversABannerAndAnInterstitialAndReportsFailures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (AdHandler handler : Arrays.asList(new AdMobHandler(), new FacebookHandler(), new AppnextHandler(), new StartAppHandler())) {
            Events listener = new Events();
            handler.listener = listener;
            View banner = handler.createBanner(activity, "banner-1");
            View failedBanner = handler.createBanner(activity, "");
            // AdMob banners come back unloaded, so the test loads both here the way the screens
            // do; the other handlers have already started loading theirs.
            if (handler instanceof AdMobHandler) {
                // Las pantallas cargan el banner de AdMob con su propia petición.
                ((BaseAdView) banner).loadAd(new AdRequest.Builder().build());
                ((BaseAdView) failedBanner).loadAd(new AdRequest.Builder().build());
            }
            handler.loadInterstitial(activity, "interstitial-1");
            // Each idle lets callbacks queued on the main looper run before the next step, which
            // keeps the recorded order the same as the script's order.
            shadowOf(Looper.getMainLooper()).idle();
            handler.showInterstitial();
            shadowOf(Looper.getMainLooper()).idle();
            handler.loadInterstitial(activity, " ");
            shadowOf(Looper.getMainLooper()).idle();

            String name = handler.getClass().getSimpleName();
            // The banner views here are TextViews whose text ends with the placement id, which
            // shows that the id reached the view.
            assertTrue(name, ((TextView) banner).getText().toString().endsWith("banner-1"));
            assertEquals(name, Arrays.asList("showNextAd", "onAdLoaded", "onAdClosed", "showNextInterstitial"), listener.events);
        }
    }
}
