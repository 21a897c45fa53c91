/*
 * Install button handler: if ModActivity has an interstitial network list, it shows the
 * interstitial of the network at the current index; otherwise it calls triggerInstall at once.
 */
package app.mods.ui.core;

import android.view.View;

import com.vallavia.currentweapons.mcpe.ModActivity;

/**
 * Install button: shows the current interstitial, whose close opens the install screen, or opens
 * it at once when there is no interstitial chain.
 */
public class InstallClickListener implements View.OnClickListener {
    public final ModActivity activity;

    public InstallClickListener(ModActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String[] networks = ModActivity.getInterstitialNetworks(activity);
        // A null array is the only case that skips the ad; when there is a list,
        // getInterstitialIndex must return a position inside it.
        if (networks != null) {
            // Mostrar el intersticial actual.
            ModActivity.showInterstitial(activity, networks[ModActivity.getInterstitialIndex(activity)]);
        } else {
            // Sin intersticiales, instalar directamente.
            ModActivity.triggerInstall(activity);
        }
    }
}
