/*
 * Turns a tapped row position into a mod screen. It stores the position as MainActivity's selected
 * index and then opens the selected mod, so the index must be set before the open.
 */
package app.mods.ui.core;

import com.vallavia.currentweapons.mcpe.MainActivity;

/**
 * Opens the mod of the tapped row of the list.
 */
public class ModClickListener {
    public final MainActivity activity;

    public ModClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * @param position the tapped row's position in the list
     */
    public void onItemClick(int position) {
        MainActivity.setSelectedIndex(activity, position);
        MainActivity.openSelectedMod(activity);
    }
}
