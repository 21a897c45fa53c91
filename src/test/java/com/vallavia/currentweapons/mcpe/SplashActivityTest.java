/*
 * Robolectric tests of SplashActivity against a local HTTP server that answers every path with the
 * given body, or with a PNG file for paths ending in .png, and logs each request URI. The tests
 * cover an interstitial chain whose first network fails, a body without the #DOC# markers, a
 * config with ads but no interstitial lists, and a promo image whose tap opens adLink and whose
 * close hands on to the chain.
 */
package com.vallavia.currentweapons.mcpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import app.mods.ui.core.networks.AdMobHandler;
import app.mods.ui.core.networks.FacebookHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The promo test expects this URI as the data of the intent started by a tap on the
     * background.
     */
    static final String AD_LINK = "http://localhost:8642/offer";
    HttpServer server;
    /**
     * Written by the server's handler threads and read by the test thread, hence a concurrent
     * list.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        SplashActivity.config = null;
        // Sets up Picasso's content provider, under an authority built from the app package,
        // before any activity in the test loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.vallavia.currentweapons.mcpe.com.squareup.picasso");
    }

    @After
    public void tearDown() {
        // The port is fixed, so the server must be stopped after each test, or the next create
        // would fail to bind.
        server.stop(0);
    }

    // Sirve el cuerpo dado en el puerto de la url, como el panel, y la imagen de la promoción.
    void servePanel(String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8642), 0);
        // The image is read from the working directory once per call and served for every path
        // ending in .png.
        byte[] image = Files.readAllBytes(Paths.get("stubs/panel/promo.png"));
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            boolean png = exchange.getRequestURI().getPath().endsWith(".png");
            byte[] bytes = png ? image : body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", png ? "image/png" : "text/plain");
            // The exact byte length is sent, so each response has a fixed length rather than
            // chunked transfer.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    static String panel(String json) {
        // Wraps the JSON between two #DOC# markers inside an HTML shell; the test without markers
        // expects config to stay null.
        return "<html>#DOC#" + json + "#DOC#</html>";
    }

    @Test
    public void failedInterstitialFallsToNextThenShowsAfterDelayAndClosesToMain() throws Exception {
        // interstitialIds begins with a comma, so admob gets an empty id and facebook gets fb-1.
        servePanel(panel("{\"adsEnabled\":true,\"interstitialNetworks\":\"admob,facebook\",\"interstitialIds\":\",fb-1\",\"adLink\":\"\"}"));
        long start = System.currentTimeMillis();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = AppStart.run(activity, 10000);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(requests.get(0).startsWith("/config.txt?query=JavaScript"));
        assertEquals(1, activity.adIndex);
        assertTrue(activity.adHandler instanceof FacebookHandler);
        // At least 3000 ms must pass between building the activity and the end of the run, which
        // is the delay the test name refers to.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bodyWithoutMarkerOpensMainAtOnce() throws Exception {
        servePanel("{\"adsEnabled\":true,\"interstitialNetworks\":\"facebook\",\"interstitialIds\":\"fb-1\"}");
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = AppStart.run(activity, 2000);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Without the markers nothing is kept, so config stays null and no handler is made.
        assertNull(SplashActivity.config);
        assertNull(activity.adHandler);
    }

    @Test
    public void adsWithoutInterstitialListsOpenMain() throws Exception {
        servePanel(panel("{\"adsEnabled\":true,\"adLink\":\"\"}"));
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = AppStart.run(activity, 2000);

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void promoShowsImageOpensLinkAndCloseGoesOnToTheChain() throws Exception {
        servePanel(panel("{\"adsEnabled\":true,\"interstitialNetworks\":\"admob\",\"interstitialIds\":\" \",\"adLink\":\""
                + AD_LINK + "\",\"backgroundImage\":\"http://localhost:8642/promo.png\"}"));
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView background = activity.findViewById(R.id.ivBackground);
        View close = activity.findViewById(R.id.ivCloseCross);
        // Picasso descarga y decodifica en sus hilos, y entrega en lotes retrasados.
        for (long end = System.currentTimeMillis() + 5000; background.getDrawable() == null && System.currentTimeMillis() < end; ) {
            // Each round sleeps 50 ms so Picasso's threads can progress, then advances the main
            // looper by 300 ms; the loop stops once the drawable is set or after 5000 ms.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }

        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayoutLoading).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivAd).getVisibility());
        assertEquals(View.VISIBLE, close.getVisibility());
        assertNotNull(background.getDrawable());
        assertTrue(requests.contains("/promo.png"));

        // A tap on the background must start ACTION_VIEW with AD_LINK as its data.
        background.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(AD_LINK), view.getData());

        close.performClick();
        assertEquals(View.GONE, close.getVisibility());
        assertEquals(View.GONE, background.getVisibility());
        // After the close tap, the cross and the background are gone, and the only pair, admob
        // with a blank id, has produced an AdMob handler.
        assertTrue(activity.adHandler instanceof AdMobHandler);
        // El único intersticial falla: la cadena termina en la lista.
        assertEquals(MainActivity.class.getName(), AppStart.run(activity, 2000).getComponent().getClassName());
    }
}
