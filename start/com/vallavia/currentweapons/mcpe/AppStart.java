/*
 * Drives the app under Robolectric. start first creates every content provider the manifest
 * declares, then builds the launcher activity through setup and hands it to run. run advances real
 * background threads and the main looper's clock together in 100 ms steps, and returns the first
 * intent the activity starts; start then builds that screen in turn. Each screen is printed only
 * after its run, so its output shows what it held once it had settled or had moved on. The chain
 * ends when a screen starts nothing within 5000 ms.
 */
package com.vallavia.currentweapons.mcpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app with Robolectric playing Android: not a test, run by start.sh. It launches the
 * manifest's launcher activity, lets each screen run, prints it and follows the screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Crear los content providers del manifiesto.
        for (ProviderInfo provider : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // Providers are created before any activity exists, so the first screen can already
            // query them; a provider class that cannot be loaded throws and ends the whole run.
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        // getLaunchIntentForPackage gives null when no activity has the launcher category, and
        // then no screen is built at all.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            // setup takes the activity through create, start, postCreate, resume and visible; the
            // class comes from the intent's component, so each followed intent must name its
            // target class explicitly.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Each screen gets up to 5000 ms; print runs afterwards, so it shows the screen even
            // when that screen has already started the next one.
            intent = run(activity, 5000);
            print(activity);
        }
    }

    /**
     * Lets the app run (background threads, the main looper, the clock) until the activity starts
     * another one, and returns its intent; null once timeoutMillis have passed.
     */
    public static Intent run(Activity activity, long timeoutMillis) throws InterruptedException {
        // Wall time bounds the loop: each pass sleeps 100 ms of real time so background threads
        // progress, then moves the looper clock on by the same 100 ms, so 5000 ms allows at most
        // 50 passes and posted delays up to about 5 s fire.
        for (long end = System.currentTimeMillis() + timeoutMillis; System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity removes the intent it returns, so each start is seen once,
            // and only the first start found in a pass is followed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    // Imprime la actividad, los textos que muestra y lo que hay en relativeLayoutAd.
    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println("texts: " + texts(activity.getWindow().getDecorView(), new ArrayList<>()));
        // Screens without this view give null here, and then no ad line is printed.
        ViewGroup ads = activity.findViewById(R.id.relativeLayoutAd);
        for (int i = 0; ads != null && i < ads.getChildCount(); i++) {
            System.out.println("relativeLayoutAd: " + ads.getChildAt(i).getClass().getName() + " " + texts(ads.getChildAt(i), new ArrayList<>()));
        }
    }

    // Junta los textos de las vistas visibles.
    static List<String> texts(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE is skipped together with all its children; the texts
        // come out in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons count too, as do the ad banners in this document, which extend TextView and show
        // their placement id once loaded.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // The two checks are independent, so a view that is both a TextView and a ViewGroup adds
        // its own text before its children's.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), texts);
            }
        }
        return texts;
    }
}
