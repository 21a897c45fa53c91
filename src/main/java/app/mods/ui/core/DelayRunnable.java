/*
 * Meant to run off the UI thread: it sleeps for delay milliseconds, then posts a call to the UI
 * thread that shows the interstitial of the network at SplashActivity's current ad index. The
 * network array and the index are read when the UI thread runs that call, not when the sleep ends.
 */
package app.mods.ui.core;

import com.vallavia.currentweapons.mcpe.SplashActivity;

/**
 * Waits the given milliseconds on its own thread, then shows the current interstitial on the UI
 * thread.
 */
public class DelayRunnable implements Runnable {
    public final SplashActivity.DelayTask task;
    public final int delay;

    public DelayRunnable(SplashActivity.DelayTask task, int delay) {
        this.task = task;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            // Esperar.
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            // An interrupt only cuts the wait short: the stack trace is printed and the
            // interstitial is still shown.
            e.printStackTrace();
        }
        final SplashActivity activity = task.getActivity();
        // Mostrar el intersticial actual en el hilo de la interfaz.
        activity.runOnUiThread(() -> SplashActivity.showInterstitial(activity,
                SplashActivity.getAdNetworks(activity)[SplashActivity.getAdIndex(activity)]));
    }
}
