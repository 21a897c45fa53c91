package com.vallavia.currentweapons.mcpe;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vallavia.currentweapons.mcpe.model.PanelEntity;
import com.facebook.ads.AudienceNetworkAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.mods.ui.core.AdCloseClickListener;
import app.mods.ui.core.AdViewClickListener;
import app.mods.ui.core.ConfigTypeToken;
import app.mods.ui.core.DelayRunnable;
import app.mods.ui.core.ads.AdHandler;
import app.mods.ui.core.ads.AdListener;
import app.mods.ui.core.networks.AdMobHandler;
import app.mods.ui.core.networks.AppnextHandler;
import app.mods.ui.core.networks.FacebookHandler;
import app.mods.ui.core.networks.StartAppHandler;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Launch screen. It fetches the remote config, may show a promo image, then runs an interstitial
 * chain that ends in MainActivity.
 */
public class SplashActivity extends Activity implements AdListener {
    /**
     * Shared with MainActivity and ModActivity, which skip all ads while it is null. It is set
     * only when the body parses.
     */
    public static PanelEntity config;
    public RelativeLayout loadingLayout;
    public int adIndex = 0;
    public String[] adNetworks;
    public String[] adIds;
    public AdHandler adHandler;

    /**
     * Guards onAdLoaded so the 3000 ms delay starts at most once, even if several load callbacks
     * arrive.
     */
    public boolean splashPending = true;

    /**
     * Método sobrecargado que es llamado al crear la actividad.
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Ocultar la barra de título.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Ocultar teclado.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Pantalla completa.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features and flags are set before content is added; requestWindowFeature throws
        // if called after setContentView.
        super.onCreate(savedInstanceState);

        // Establecer contenido de la actividad con el recurso requerido.
        setContentView(R.layout.activity_splash);

        // Obtener el layout de carga.
        loadingLayout = findViewById(R.id.relativeLayoutLoading);

        // Iniciar Facebook Audience Network.
        AudienceNetworkAds.initialize(this);
        // Iniciar StartApp.
        StartAppSDK.init(this, getResources().getString(R.string.startapp_id), true);
        // Desactivar el splash de StartApp.
        StartAppAd.disableSplash();


        // Obtener resources.
        Resources resources = getResources();
        // Obtener llave de URL.
        byte[] key = resources.getString(R.string.url_key).getBytes();
        // Obtener url.
        byte[] encryptedData = resources.getString(R.string.url).getBytes();

        // Any failure while building the config URL sends the user straight to MainActivity.
        try {
            // Almacenaremos los datos desencriptados aquí.
            byte[] decryptedData = null;

            // The key bytes must be 16, 24 or 32 long, otherwise init throws. The URL resource is
            // Base64 text that is decoded before decryption.
            try {
                // Obtenemos AES de Cipher.
                Cipher cipher = Cipher.getInstance("AES");
                // Inicializamos Cipher en modo desencriptado.
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
                // Decodificamos con Base64.
                encryptedData = Base64.decode(encryptedData, Base64.DEFAULT);
                // Desencriptamos la URL.
                decryptedData = cipher.doFinal(encryptedData);
            } catch (Exception e) {
                // decryptedData then stays null, and the String constructor below throws. The
                // outer catch turns that into openMain.
                e.printStackTrace();
            }

            // Convertir de Bytes a un String.
            String urlStr = new String(decryptedData, Charset.forName("UTF-8"));

            // Almacenar en URL.
            URL url = new URL(urlStr);

            // Si se conectó una VPN.
            if (isVpnConnected()) {
                // With a tun0 or ppp0 interface up, only this toast appears. No config loads and
                // the splash stays open.
                Toast.makeText(this, "There is an internet error connection. Please restart the app.", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // Cargar la configuración.
                    new ConfigTask().execute(url.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    // Only errors raised while starting the task land here. Failures inside the
                    // task return null instead.
                    openMain();
                }
            }
        } catch (Exception e) {
            openMain();
        }
    }
    // Esta clase AsyncTask recibe la URL de la configuración.
    public class ConfigTask extends AsyncTask<String, Void, PanelEntity> {
        /**
         * Returns the activity that runs this task.
         */
        public SplashActivity getActivity() {
            return SplashActivity.this;
        }

        /**
         * Returns null on any failure, and the exception is discarded.
         */
        public PanelEntity doInBackground(String... url) {
            PanelEntity entity = null;
            // Obtenemos datos.
            try {
                // Obtener el cliente HTTP.
                Connection connection = Jsoup.connect(url[0]);
                // Asignar datos de consulta.
                connection.data("query", "JavaScript");
                // Añadir user agent.
                connection.userAgent("Firefox");
                // Ignorar los errores de HTTP.
                connection.ignoreHttpErrors(true);
                // Tiempo de espera.
                connection.timeout(10000);
                // Obtener el contenido de la respuesta.
                String body = connection.execute().body();
                // The JSON must sit after the first "#DOC#": "a#DOC#{...}#DOC#b" yields "{...}".
                // Without the marker, index 1 throws and null is returned.
                String[] bodySplit = body.split("#DOC#");
                body = bodySplit[1];
                Type type = new ConfigTypeToken(this).getType();
                Gson jsonMapper = new Gson();
                // The static field is written here on the background thread, before onPostExecute
                // reads it.
                config = jsonMapper.fromJson(body, type);
                entity = config;
            } catch (Exception e) {
            }
            return entity;
        }

        // Una vez cargamos los datos.
        public void onPostExecute(PanelEntity configuration) {
            super.onPostExecute(configuration);
            System.out.println("stop");

            // Si la configuración de hecho fue cargada.
            if (configuration != null && configuration.getAdLink().length() > 0) {
                // Ocultar la pantalla de carga.
                getLoadingLayout(SplashActivity.this).setVisibility(View.GONE);

                Button ivCloseCross = findViewById(R.id.ivCloseCross);
                ImageView ivBackground = findViewById(R.id.ivBackground);
                // SplashActivity.config is the same object as configuration, set in
                // doInBackground.
                Picasso.get().load(SplashActivity.config.getBackgroundImage()).into(ivBackground);

                ImageView ivAd = findViewById(R.id.ivAd);

                // Hacer visible el botón de cierre.
                ivCloseCross.setVisibility(View.VISIBLE);

                ivAd.setVisibility(View.VISIBLE);

                // Crear el escuchador del fondo.
                AdViewClickListener adViewClickListener = new AdViewClickListener(this);

                // Establecer el escuchador al fondo.
                ivBackground.setOnClickListener(adViewClickListener);

                // Crear escuchador de la "X".
                AdCloseClickListener adCloseClickListener = new AdCloseClickListener(this, ivCloseCross, ivAd, ivBackground);

                // Establecer el escuchador a la "X".
                ivCloseCross.setOnClickListener(adCloseClickListener);

            } else {
                // Aplicar la configuración.
                applyConfig();
            }
        }
    }

    /**
     * Aplica la configuración.
     * 
     */
    public final void applyConfig() {
        // Si el ad networks está desactivado.
        // Si el objeto config es null.
        if (config == null || !config.isAdsEnabled()) {
            // No config, or ads disabled, goes straight to MainActivity.
            openMain();
        } else {
            // Si los nombres y los ids no son nulos ni vacíos.
            if (config.getInterstitialNetworks() != null && !config.getInterstitialNetworks().equals("")
                    && config.getInterstitialIds() != null && !config.getInterstitialIds().equals("")) {
                // Obtenemos los nombres de todos los ad networks.
                adNetworks = config.getInterstitialNetworks().split(",");
                // Obtenemos los ids de los anuncios.
                adIds = config.getInterstitialIds().split(",");
                // Intentamos mostrar el primer ad network.
                try {
                    // An empty split, for example from ",", fails at index 0 and opens main.
                    loadAd(adNetworks[0], adIds[0]);
                } catch (ArrayIndexOutOfBoundsException exc) {
                    exc.printStackTrace();
                    openMain();
                }
            } else {
                // Sin intersticiales no hay cadena: ir a la lista.
                openMain();
            }
        }
    }

    /**
     * Ir a la actividad principal de la aplicación.
     */
    public final void openMain() {
        // Ir a MainActivity.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // After finish, Back from MainActivity does not return to the splash.
        startActivity(intent);

        // Terminar esta actividad para prevenir regresar a ella.
        SplashActivity.this.finish();
    }

    /**
     * Obtener layout de carga.
     *
     * @param activity
     * @return RelativeLayout
     */
    public static RelativeLayout getLoadingLayout(SplashActivity activity) {
        return activity.loadingLayout;
    }

    /**
     * Aplica la configuración de la actividad indicada.
     *
     * @param activity
     */
    public static void applyLoadedConfig(SplashActivity activity) {
        activity.applyConfig();
    }

    /**
     * Obtener los nombres de los ad networks.
     *
     * @param activity
     * @return String[]
     */
    public static String[] getAdNetworks(SplashActivity activity) {
        return activity.adNetworks;
    }

    /**
     * Obtener el índice del anuncio actual.
     *
     * @param activity
     * @return int
     */
    public static int getAdIndex(SplashActivity activity) {
        return activity.adIndex;
    }

    /**
     * Ir a la actividad principal desde la actividad indicada.
     *
     * @param activity
     */
    public static void openMainActivity(SplashActivity activity) {
        activity.openMain();
    }

    /**
     * Muestra el intersticial de la red indicada.
     *
     * @param activity
     * @param network
     */
    public static void showInterstitial(SplashActivity activity, String network) {
        activity.notifyAdHandler(network);
    }

    /**
     * Carga el siguiente anuncio.
     */
    @Override
    public void showNextInterstitial() {
        try {
            // Tries the next network/id pair. Once either array runs out, MainActivity opens.
            adIndex++;
            loadAd(adNetworks[adIndex], adIds[adIndex]);
        } catch (ArrayIndexOutOfBoundsException exc) {
            openMain();
            exc.printStackTrace();
        }
    }
    @Override
    public void onAdClosed() {
        // Closing the interstitial always continues to MainActivity.
        openMain();
    }

    @Override
    public void showNextAd() {

    }

    /**
     * Inicia el temporizador de la pantalla splash.
     */
    @Override
    public void onAdLoaded() {
        // Si el temporizador aún no se ha iniciado.
        if (splashPending) {
            // Establecer falso, se está activando.
            splashPending = false;
            // Iniciar temporizador de 3000 milisegundos.
            new DelayTask().execute(3000);
        }
    }
    // Clase AsyncTask que inicia el temporizador.
    public class DelayTask extends AsyncTask<Integer, Integer, Integer> {
        /**
         * Returns at once after starting a thread. The wait itself happens in DelayRunnable, with
         * delay[0] in milliseconds (3000 from onAdLoaded).
         */
        public Integer doInBackground(Integer... delay) {
            // Iniciar hilo con el temporizador.
            Thread worker = new Thread(new DelayRunnable(DelayTask.this, delay[0]));
            worker.start();
            return null;
        }

        /**
         * Returns the activity that runs this task.
         */
        public SplashActivity getActivity() {
            return SplashActivity.this;
        }
    }

    /**
     * Método que abre un nuevo método de anuncio.
     *
     * @param network
     * @param placementId
     */
    public final void loadAd(String network, String placementId) {
        // Precondition: network is one of the four names. Any other name reuses the previous
        // adHandler, or throws NullPointerException on the first call.
        switch (network) {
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
        // All four names call the same method. Any other name shows nothing.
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
    // Detecta si hay una VPN conectada.
    public static boolean isVpnConnected() {
        // Collects the names of interfaces that are up. Interfaces that are down never count.
        List<String> networkList = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
        } catch (Exception ex) {
            // If enumeration fails, the list may be partial or empty, and the result then reads as
            // no VPN.
            Log.e("UTIL", "isVPNConnected Network List exception");
        }

        // Retornar si "tun0" o "ppp0" están en conexión.
        return networkList.contains("tun0") || networkList.contains("ppp0");
    }
}
