/*
 * Click handler for the promo's close control: it hides the close button, the ad badge and the
 * background image, then calls SplashActivity.applyLoadedConfig with the task's activity so
 * startup goes on past the promo.
 */
package app.mods.ui.core;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.vallavia.currentweapons.mcpe.SplashActivity;

/**
 * Closes the promo on a tap on its X, then applies the loaded config.
 */
public class AdCloseClickListener implements View.OnClickListener {
    /**
     * The activity is fetched through the task's getActivity at click time; the listener holds no
     * activity of its own.
     */
    public final SplashActivity.ConfigTask task;
    public final Button closeButton;
    public final ImageView adBadge;
    public final ImageView background;

    public AdCloseClickListener(SplashActivity.ConfigTask task, Button closeButton, ImageView adBadge, ImageView background) {
        this.task = task;
        this.closeButton = closeButton;
        this.adBadge = adBadge;
        this.background = background;
    }

    @Override
    public void onClick(View view) {
        // Ocultar la promoción.
        closeButton.setVisibility(View.GONE);
        adBadge.setVisibility(View.GONE);
        background.setVisibility(View.GONE);
        // Seguir con la configuración.
        SplashActivity.applyLoadedConfig(task.getActivity());
    }
}
