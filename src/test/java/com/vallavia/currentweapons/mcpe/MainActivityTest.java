/*
 * Robolectric tests of MainActivity, with SplashActivity.config as shared static state that is
 * reset to null before each test. The first test checks that the list has four rows, that tapping
 * a row starts ModActivity with that row's picture, type and pack names, and that ModActivity
 * shows them. The second gives a banner chain whose first network has an empty id and expects the
 * second network's banner.
 */
package com.vallavia.currentweapons.mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.vallavia.currentweapons.mcpe.model.PanelEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        // config is static, so a value left by another test would change which ads MainActivity
        // sets up.
        SplashActivity.config = null;
    }

    @Test
    public void listShowsTheModsAndATapOpensTheModWithItsDetails() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);

        assertEquals(4, list.getChildCount());
        assertEquals("Actual Guns Add-on", ((TextView) list.getChildAt(2).findViewById(R.id.tvTitle)).getText().toString());
        list.getChildAt(2).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.drawable.map3, intent.getIntExtra("picture", 0));
        assertEquals("MOD", intent.getStringExtra("tipo"));
        assertEquals("mod3b.mcpack", intent.getStringExtra("resource1"));
        assertEquals("mod3r.mcpack", intent.getStringExtra("resource2"));

        ModActivity mod = Robolectric.buildActivity(ModActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.description_mod3), ((TextView) mod.findViewById(R.id.textView)).getText().toString());
        assertEquals(R.drawable.map3, shadowOf(((ImageView) mod.findViewById(R.id.ivShow)).getDrawable()).getCreatedFromResId());

        // Cada entrada lleva sus propios packs.
        list.getChildAt(1).performClick();
        // getNextStartedActivity returns started intents in order, so this is the intent from the
        // second tap.
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals("mod2b.mcpack", second.getStringExtra("resource1"));
        assertEquals("mod2r.mcpack", second.getStringExtra("resource2"));
    }

    @Test
    public void bannerChainPutsTheNextNetworkBannerWhenTheFirstFails() {
        // bannerIds starts with a comma, so admob is paired with an empty id and facebook with
        // fb-banner.
        SplashActivity.config = new Gson().fromJson(
                "{\"adsEnabled\":true,\"bannerNetworks\":\"admob,facebook\",\"bannerIds\":\",fb-banner\"}", PanelEntity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RelativeLayout ads = activity.findViewById(R.id.relativeLayoutAd);
        // adIndex 1 means the chain moved past admob, at index 0, to facebook.
        assertEquals(1, activity.adIndex);
        // The newest banner is expected as the ad container's last child.
        assertTrue(ads.getChildAt(ads.getChildCount() - 1) instanceof com.facebook.ads.AdView);
        assertEquals("Facebook banner fb-banner", ((TextView) ads.getChildAt(ads.getChildCount() - 1)).getText().toString());
    }
}
