// Stand-in for the Google Mobile Ads (AdMob) SDK, an ad service not rebuilt here: only the members
// this app calls. No network: an ad loads when its unit id is not blank, reported on the main thread.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
