package com.vallavia.currentweapons.mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.vallavia.currentweapons.mcpe.model.ModItem;
import com.facebook.ads.AdView;

import app.mods.ui.core.ModClickListener;
import app.mods.ui.core.adapter.ModAdapter;
import app.mods.ui.core.ads.AdListener;
import app.mods.ui.core.networks.AdMobHandler;
import app.mods.ui.core.networks.AppnextHandler;
import app.mods.ui.core.networks.FacebookHandler;
import app.mods.ui.core.networks.StartAppHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen that lists the mods in a one-column list and runs a banner chain. It is the AdListener,
 * so a banner handler can ask it to try the next network.
 */
public class MainActivity extends AppCompatActivity implements AdListener {
    /**
     * The list is built only while null, so a second onCreate on the same instance keeps the
     * existing entries instead of adding them again.
     */
    public List<ModItem> mods = null;

    public String[] adNetworks;
    public RelativeLayout adContainer;
    public String[] adPlacementIds;
    public int adIndex = 0;

    /**
     * Position in mods that openModActivity reads. setSelectedIndex must set it first, and it must
     * be below mods.size().
     */
    public int selectedIndex;

    /**
     * Método sobrecargado que se establece al crear la actividad principal.
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Establecer contenido de la actividad con el recurso requerido:
        setContentView(R.layout.activity_main);

        // Inicialización de la lista de mods.
        if (mods == null) {
            mods = new ArrayList<>();

            // Each entry holds title, image resource, description, type, and the two pack file
            // names that ModActivity receives as resource1 and resource2.
            mods.add(new ModItem("XM Guns Add-on 6.0",
                    R.drawable.map1,
                    getResources().getString(R.string.description_mod1),
                    "MOD",
                    "mod1b.mcpack",
                    "mod1r.mcpack"));

            mods.add(new ModItem("Vorlen Arsenal",
                    R.drawable.map2,
                    getResources().getString(R.string.description_mod2),
                    "MOD",
                    "mod2b.mcpack",
                    "mod2r.mcpack"));

            mods.add(new ModItem("Actual Guns Add-on",
                    R.drawable.map3,
                    getResources().getString(R.string.description_mod3),
                    "MOD",
                    "mod3b.mcpack",
                    "mod3r.mcpack"));

            mods.add(new ModItem("Laser Guns Addon ",
                    R.drawable.map4,
                    getResources().getString(R.string.description_mod4),
                    "MOD",
                    "mod4b.mcpack",
                    "mod4r.mcpack"));
        }

        // Obtenemos el RecyclerView.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // Le decimos que será tipo Grid, con 1 columna.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

        // Le instanciamos el adaptador.
        ModAdapter adapter = new ModAdapter(mods);

        // Establecemos el adaptador en el RecyclerView.
        recyclerView.setAdapter(adapter);

        // Crear objeto del escuchador que establece la actividad de cada elemento.
        ModAdapter.itemListener = new ModClickListener(this);

        // Si el ad networks está habilitado.
        if (SplashActivity.config != null && SplashActivity.config.isAdsEnabled()) {
            // Obtener contenedor.
            adContainer = findViewById(R.id.relativeLayoutAd);

            // Establecer el índice del anuncio.
            adIndex = 0;

            // Si los nombres y los ids no son nulos ni vacíos.
            if (SplashActivity.config.getBannerNetworks() != null && !SplashActivity.config.getBannerNetworks().equals("")
                    && SplashActivity.config.getBannerIds() != null && !SplashActivity.config.getBannerIds().equals("")) {
                // Obtenemos los nombres de todos los ad networks.
                adNetworks = SplashActivity.config.getBannerNetworks().split(",");
                // Obtenemos los ids de los anuncios.
                adPlacementIds = SplashActivity.config.getBannerIds().split(",");
                // Intentamos mostrar el primer ad network.

                try {
                    // adNetworks and adPlacementIds are paired by position. The strings are
                    // non-empty, yet a split can still return no elements: ",".split(",") gives
                    // length 0, so index 0 can fail.
                    loadAd(adNetworks[0], adPlacementIds[0]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    // With no first pair, no banner is added and the rest of the screen still
                    // works.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Método que abre la actividad mod
     */
    public final void openModActivity() {
        // Establecer el intent
        Intent intent = new Intent(this, ModActivity.class);

        // Mandar la imagen del mapa
        intent.putExtra("picture", mods.get(selectedIndex).getPicture());
        // Mandar la descripción del mapa
        intent.putExtra("descripcion", mods.get(selectedIndex).getDescription());
        // Mandar el tipo de recurso
        intent.putExtra("tipo", mods.get(selectedIndex).getType());
        // Mandar el resource 1 del recurso
        intent.putExtra("resource1", mods.get(selectedIndex).getResource1());
        // Mandar el resource 2 del recurso
        intent.putExtra("resource2", mods.get(selectedIndex).getResource2());

        // Ir a la actividad MOD
        startActivity(intent);
    }

    /**
     * Establece el índice del mapa seleccionado.
     *
     * @param activity
     * @param selectedIndex
     * @return el índice establecido
     */
    public static int setSelectedIndex(MainActivity activity, int selectedIndex) {
        // Static setter for the list's click listener. It returns the value it stored.
        activity.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    /**
     * Abre la actividad mod del mapa seleccionado.
     *
     * @param activity
     */
    public static void openSelectedMod(MainActivity activity) {
        // Opens the mod at the index last stored by setSelectedIndex.
        activity.openModActivity();
    }

    /**
     * Método que abre un nuevo metodo de anuncio.
     *
     * @param network
     * @param placementId
     */
    public final void loadAd(String network, String placementId) {
        // Names must match exactly, in lower case. Any other name adds nothing and does not move
        // on to the next network.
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
                // Obtener actividad.
                fbHandler.listener = this;
                // Obtener vista a añadir al contenedor.
                AdView adView = (AdView) fbHandler.createBanner(this, placementId);
                // Añadir contenedor.
                adContainer.addView(adView);
                break;
            case "appnext":
                // Obtener manejador.
                AppnextHandler appnextHandler = new AppnextHandler();

                // Obtener actividad.
                appnextHandler.listener = this;

                // Obtener vista y añadirla al contenedor.
                adContainer.addView(appnextHandler.createBanner(this, placementId));
                break;
            case "startapp":
                // Obtener manejador.
                StartAppHandler startAppHandler = new StartAppHandler();

                // Obtener actividad.
                startAppHandler.listener = this;

                // Obtener vista y añadirla al contenedor.
                adContainer.addView(startAppHandler.createBanner(this, placementId));
                break;
        }
    }

    /**
     * Muestra el siguiente anuncio.
     */
    @Override
    public void showNextAd() {
        try {
            // The index is advanced before the lookup, so each call tries the next pair. The chain
            // stops at the shorter array: networks "admob,facebook" with ids "x" ends on the
            // second call.
            adIndex++;
            loadAd(adNetworks[adIndex], adPlacementIds[adIndex]);
        } catch (ArrayIndexOutOfBoundsException exc) {
            // Past the end, no banner is shown and nothing else happens.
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
    }

    /**
     * No hay intersticiales en esta actividad.
     */
    @Override
    public void showNextInterstitial() {
    }
}
