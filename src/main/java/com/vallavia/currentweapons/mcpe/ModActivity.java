package com.vallavia.currentweapons.mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;

import app.mods.ui.core.InstallClickListener;
import app.mods.ui.core.ads.AdHandler;
import app.mods.ui.core.ads.AdListener;
import app.mods.ui.core.networks.AdMobHandler;
import app.mods.ui.core.networks.AppnextHandler;
import app.mods.ui.core.networks.FacebookHandler;
import app.mods.ui.core.networks.StartAppHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

/**
 * Detail screen for one mod. It runs an interstitial chain that ends on the install screen, plus a
 * separate banner chain.
 */
public class ModActivity extends AppCompatActivity implements AdListener {
    public RelativeLayout adContainer;
    public AdHandler adHandler;
    public String[] interstitialNetworks;
    public String[] adNetworks;
    public String[] interstitialIds;
    public String[] adIds;
    /**
     * Taken from the "tipo" extra and passed on unchanged to InstallActivity.
     */
    public String modType;

    /**
     * Position in interstitialNetworks/interstitialIds. It starts at 0 and only
     * showNextInterstitial moves it.
     */
    public int interstitialIndex = 0;
    public int adIndex = 0;

    /**
     * Método que es sobrecargado al crear la actividad.
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Establecer contenido de la actividad con el recurso requerido.
        setContentView(R.layout.activity_mod);

        // Obtener el ViewGroup.
        adContainer = findViewById(R.id.relativeLayoutAd);

        // Obtener la descripción.
        String description = getIntent().getStringExtra("descripcion");

        // Obtener el TextView.
        TextView textView = findViewById(R.id.textView);

        // Establecer la descripción.
        textView.setText(description);

        // Obtener la imagen.
        int picture = getIntent().getIntExtra("picture", R.drawable.map1);

        // Obtener el ImageView.
        ImageView ivShow = findViewById(R.id.ivShow);
        // Establecer la vista.
        ivShow.setImageResource(picture);

        // Obtener el tipo de recurso.
        modType = getIntent().getStringExtra("tipo");

        // Obtener el botón de instalación.
        Button buttonInstall = findViewById(R.id.buttonInstall);

        // Establecer el escuchador.
        buttonInstall.setOnClickListener(new InstallClickListener(this));

        // Si el ad networks está habilitado.
        if (SplashActivity.config != null && SplashActivity.config.isAdsEnabled()) {
            // Mostrar el anuncio de intersticial.
            if (SplashActivity.config != null && SplashActivity.config.isAdsEnabled()) {
                // Si los nombres y los ids no son nulos ni vacíos.
                if (SplashActivity.config.getInterstitialNetworks() != null && !SplashActivity.config.getInterstitialNetworks().equals("")
                        && SplashActivity.config.getInterstitialIds() != null && !SplashActivity.config.getInterstitialIds().equals("")) {
                    // Obtenemos los nombres de todos los ad networks.
                    interstitialNetworks = SplashActivity.config.getInterstitialNetworks().split(",");
                    // Obtenemos los ids de los anuncios.
                    interstitialIds = SplashActivity.config.getInterstitialIds().split(",");
                    // Intentamos mostrar el primer ad network.
                    try {
                        // If the split returns no elements, for example from ",", the install
                        // screen opens at once instead of waiting for an ad.
                        initHandler(interstitialNetworks[0], interstitialIds[0]);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                        openInstallActivity();
                    }
                }
            } else {
                openInstallActivity();
            }

            // Establecer el indice para el anuncio.
            adIndex = 0;
            // Si los nombres y los ids no son nulos ni vacíos.
            if (SplashActivity.config.getBannerNetworks() != null && !SplashActivity.config.getBannerNetworks().equals("")
                    && SplashActivity.config.getBannerIds() != null && !SplashActivity.config.getBannerIds().equals("")) {
                // Obtenemos los nombres de todos los ad networks.
                adNetworks = SplashActivity.config.getBannerNetworks().split(",");
                // Obtenemos los ids de los anuncios.
                adIds = SplashActivity.config.getBannerIds().split(",");
                // Intentamos mostrar el primer ad network.
                try {
                    // The banner chain does not depend on the interstitial result and runs even
                    // after openInstallActivity has been called above.
                    loadAd(adNetworks[0], adIds[0]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Método que abre la actividad de instalación.
     */
    public final void openInstallActivity() {
        // Establecer el intent
        Intent intent = new Intent(this, InstallActivity.class);

        // Mandar el tipo de recurso
        intent.putExtra("tipo", modType);
        // Mandar el resource1 del recurso
        intent.putExtra("resource1", getIntent().getStringExtra("resource1"));
        // Mandar el resource2 del recurso
        intent.putExtra("resource2", getIntent().getStringExtra("resource2"));

        // Ir a la actividad de instalación
        startActivity(intent);

        // Finishing removes this screen from the back stack, so Back from the install screen skips
        // it. Every path that reaches install goes through here.
        finish();
    }

    /**
     * Obtiene los nombres de los ad networks del intersticial.
     *
     * @param activity
     * @return String[]
     */
    public static String[] getInterstitialNetworks(ModActivity activity) {
        // Static accessor for listeners outside this class. It stays null until the interstitial
        // settings are present and non-empty.
        return activity.interstitialNetworks;
    }

    /**
     * Obtiene el índice del intersticial actual.
     *
     * @param activity
     * @return int
     */
    public static int getInterstitialIndex(ModActivity activity) {
        // Static accessor for the current interstitial position.
        return activity.interstitialIndex;
    }

    /**
     * Método abrir la actividad de instalación.
     *
     * @param activity
     */
    public static void triggerInstall(ModActivity activity) {
        // Static entry point that lets listeners move on to the install screen.
        activity.openInstallActivity();
    }

    /**
     * Muestra el intersticial de la red indicada.
     *
     * @param activity
     * @param network
     */
    public static void showInterstitial(ModActivity activity, String network) {
        // Static entry point that shows the interstitial loaded into adHandler.
        activity.notifyAdHandler(network);
    }

    /**
     * Inicia el escuchador para el intersticial.
     *
     * @param network
     * @param placementId
     */
    public final void initHandler(String network, String placementId) {
        // Precondition: network is one of the four names. Any other name leaves adHandler
        // unchanged, so the lines below use the previous handler, or throw NullPointerException if
        // none exists yet.
        switch (network) {
            // Posibles casos.
            case "admob":
                // Crear manejador.
                adHandler = new AdMobHandler();

                break;
            case "facebook":
                // Crear manejador.
                adHandler = new FacebookHandler();

                break;
            case "appnext":
                // Crear manejador.
                adHandler = new AppnextHandler();

                break;
            case "startapp":
                // Crear manejador.
                adHandler = new StartAppHandler();

                break;
        }

        // Establecer actividad.
        adHandler.listener = this;

        // Establecer el placementId.
        adHandler.loadInterstitial(this, placementId);
    }

    /**
     * Notifica al manejador de anuncios.
     *
     * @param network String con el nombre de la red.
     */
    public final void notifyAdHandler(String network) {
        // All four names do the same thing. Any other name shows nothing, and the install screen
        // is not opened.
        switch (network) {
            // Posibles casos.
            case "admob":
                // Mostrar el intersticial.
                adHandler.showInterstitial();

                break;
            case "facebook":
                // Mostrar el intersticial.
                adHandler.showInterstitial();

                break;
            case "appnext":
                // Mostrar el intersticial.
                adHandler.showInterstitial();

                break;
            case "startapp":
                // Mostrar el intersticial.
                adHandler.showInterstitial();

                break;
        }
    }

    /**
     * Método que abre un nuevo método de anuncio.
     *
     * @param network
     * @param placementId
     */
    public final void loadAd(String network, String placementId) {
        switch (network) {
            case "admob":
                // Crear manejador.
                AdMobHandler adMobHandler = new AdMobHandler();
                // Establecer actividad.
                adMobHandler.listener = this;
                // Obtener vista.
                BaseAdView adMobBannerView = (com.google.android.gms.ads.AdView) adMobHandler.createBanner(this, placementId);
                // Crear el objeto de petición
                AdRequest.Builder adRequest = new AdRequest.Builder();
                // Añadir prueba.
                adRequest.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                // Buscar anuncio.
                adMobBannerView.loadAd(adRequest.build());
                // Añadir vista al contenedor.
                adContainer.addView(adMobBannerView);
                break;
            case "facebook":
                // Obtener manejador.
                FacebookHandler fbHandler = new FacebookHandler();
                // Establecer actividad.
                fbHandler.listener = this;
                // Obtener vista a añadir al contenedor.
                AdView adView = (AdView) fbHandler.createBanner(this, placementId);
                // Añadir vista al contenedor.
                adContainer.addView(adView);
                break;
            case "appnext":
                // Obtener manejador.
                AppnextHandler appnextHandler = new AppnextHandler();

                // Establecer actividad.
                appnextHandler.listener = this;

                // Obtener vista y añadirla al contenedor.
                adContainer.addView(appnextHandler.createBanner(this, placementId));
                break;
            case "startapp":
                // Obtener manejador.
                StartAppHandler startAppHandler = new StartAppHandler();

                // Establecer actividad.
                startAppHandler.listener = this;

                // Obtener vista y añadirla al contenedor.
                adContainer.addView(startAppHandler.createBanner(this, placementId));
                break;
        }
    }

    /**
     * Cargar el siguiente intersticial.
     */
    @Override
    public void showNextInterstitial() {
        try {
            // The index moves before the lookup. Once either array runs out, the user goes to the
            // install screen instead of staying on this one.
            interstitialIndex++;
            initHandler(interstitialNetworks[interstitialIndex], interstitialIds[interstitialIndex]);
        } catch (ArrayIndexOutOfBoundsException exc) {
            openInstallActivity();
            exc.printStackTrace();
        }
    }

    /**
     * Muestra el siguiente anuncio publicitario.
     */
    @Override
    public void showNextAd() {
        try {
            adIndex++;
            // Moves to the next banner pair. Past the end of either array the chain just stops.
            loadAd(adNetworks[adIndex], adIds[adIndex]);
        } catch (ArrayIndexOutOfBoundsException exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Anuncio cargado.
     */
    @Override
    public void onAdLoaded() {

    }

    /**
     * Anuncio cerrado.
     */
    @Override
    public void onAdClosed() {
        // Closing the interstitial is what leads on to installation.
        openInstallActivity();
    }
}
