/*
 * Robolectric tests of InstallActivity, started with tipo MOD and the packs mod1b.mcpack and
 * mod1r.mcpack. One test registers an activity that accepts ACTION_VIEW for
 * application/octet-stream, clicks the first button, and checks the byte-for-byte copy, the
 * content URI and the read grant. The other has no such activity and expects the toast text.
 */
package com.vallavia.currentweapons.mcpe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InstallActivityTest {
    InstallActivity activity;

    @Before
    public void setUp() throws Exception {
        // FileProvider guarda sus raíces por autoridad, y cada test tiene otra carpeta de datos.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // Without the reset, a root cached by an earlier test would still point at that test's
        // files directory, and the URI lookup for the new copy would not match.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Sin una actividad que lo acepte, startActivity lanza ActivityNotFoundException.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstallActivity.class)
                .putExtra("tipo", "MOD").putExtra("resource1", "mod1b.mcpack").putExtra("resource2", "mod1r.mcpack");
        activity = Robolectric.buildActivity(InstallActivity.class, intent).setup().get();
    }

    @Test
    public void withMinecraftThePackIsCopiedAndHandedToIt() throws Exception {
        // Minecraft instalado: acepta los paquetes con ACTION_VIEW.
        ComponentName minecraft = new ComponentName("com.mojang.minecraftpe", "com.mojang.minecraftpe.MainActivity");
        // The filter matches the intent that installPack builds: ACTION_VIEW, the default category
        // that startActivity adds to implicit intents, and the octet-stream type.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/octet-stream");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(minecraft);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(minecraft, filter);

        assertEquals("MOD", ((TextView) activity.findViewById(R.id.textViewType)).getText().toString());
        activity.findViewById(R.id.buttonResource1).performClick();

        byte[] pack;
        try (InputStream in = activity.getAssets().open("mod1b.mcpack")) {
            pack = in.readAllBytes();
        }
        // Compares the asset's bytes with the copy in filesDir, so any loss in the copy loop fails
        // here.
        assertArrayEquals(pack, Files.readAllBytes(new File(activity.getFilesDir(), "mod1b.mcpack").toPath()));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected URI is the package name plus .fileprovider as authority, then the root name
        // packs, then the file name.
        assertEquals(Uri.parse("content://com.vallavia.currentweapons.mcpe.fileprovider/packs/mod1b.mcpack"), intent.getData());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void withoutMinecraftAToastSaysSo() {
        // No activity accepts the intent here, and with checkActivities on, startActivity throws;
        // installPack turns that into the toast.
        activity.findViewById(R.id.buttonResource2).performClick();

        assertEquals("Minecraft is not installed.", ShadowToast.getTextOfLatestToast());
    }
}
