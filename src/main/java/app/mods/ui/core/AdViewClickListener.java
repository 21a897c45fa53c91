/*
 * When the promo is tapped, this starts an ACTION_VIEW intent from the task's activity for
 * SplashActivity.config's adLink. The link is read at click time, not when the listener is built.
 */
package app.mods.ui.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.vallavia.currentweapons.mcpe.SplashActivity;

/**
 * Opens the config's adLink when the promo image is tapped.
 */
public class AdViewClickListener implements View.OnClickListener {
    public final SplashActivity.ConfigTask task;

    public AdViewClickListener(SplashActivity.ConfigTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        // Abrir el enlace del anuncio.
        task.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashActivity.config.getAdLink())));
    }
}
