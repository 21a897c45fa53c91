/*
 * Robolectric tests of the install button on ModActivity, which is always opened with tipo MOD and
 * the mod4 pack names. With no config, the click opens InstallActivity at once. With a loaded
 * startapp interstitial, the start waits until the main looper runs the show and close. With two
 * networks and blank ids, the chain runs out and InstallActivity opens with no click.
 */
package com.vallavia.currentweapons.mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.vallavia.currentweapons.mcpe.model.PanelEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModActivityTest {
    @Before
    public void setUp() {
        SplashActivity.config = null;
    }

    static ModActivity open(String interstitialNetworks, String interstitialIds) {
        // A null network list leaves config null, as setUp left it.
        if (interstitialNetworks != null) {
            // The JSON is built by string concatenation, so the values passed in must not contain
            // quotes.
            SplashActivity.config = new Gson().fromJson("{\"adsEnabled\":true,\"interstitialNetworks\":\"" + interstitialNetworks
                    + "\",\"interstitialIds\":\"" + interstitialIds + "\"}", PanelEntity.class);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModActivity.class)
                .putExtra("tipo", "MOD").putExtra("resource1", "mod4b.mcpack").putExtra("resource2", "mod4r.mcpack");
        return Robolectric.buildActivity(ModActivity.class, intent).setup().get();
    }

    static void assertOpensInstall(ModActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstallActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("MOD", intent.getStringExtra("tipo"));
        assertEquals("mod4b.mcpack", intent.getStringExtra("resource1"));
        assertEquals("mod4r.mcpack", intent.getStringExtra("resource2"));
        // Every path to the install screen must also finish ModActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutConfigInstallOpensTheInstallScreen() {
        ModActivity activity = open(null, null);

        activity.findViewById(R.id.buttonInstall).performClick();

        assertOpensInstall(activity);
    }

    @Test
    public void installShowsTheLoadedInterstitialAndItsCloseOpensTheInstallScreen() {
        ModActivity activity = open("startapp", "sa-1");
        // Idling lets the startapp interstitial finish loading before the click.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.buttonInstall).performClick();
        // El intersticial se muestra y se cierra en el hilo principal.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        assertOpensInstall(activity);
    }

    @Test
    public void chainWithNoPairLeftOpensTheInstallScreen() {
        ModActivity activity = open("admob,facebook", " , ");
        shadowOf(Looper.getMainLooper()).idle();

        // Two networks with two blank ids use up both pairs, so the index stops at 2, one past the
        // last pair.
        assertEquals(2, activity.interstitialIndex);
        assertOpensInstall(activity);
    }
}
