/*
 * Gives Gson the type PanelEntity, which TypeToken reads from this subclass's superclass type
 * argument; the task argument is accepted but never stored or used.
 */
package app.mods.ui.core;

import com.google.gson.reflect.TypeToken;
import com.vallavia.currentweapons.mcpe.SplashActivity;
import com.vallavia.currentweapons.mcpe.model.PanelEntity;

/**
 * Gson type of the panel config, built inside the task that parses it.
 */
public class ConfigTypeToken extends TypeToken<PanelEntity> {
    /**
     * @param task the task that parses the body; the type does not depend on it
     */
    public ConfigTypeToken(SplashActivity.ConfigTask task) {
        super();
    }
}
