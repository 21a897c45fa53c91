// Stand-in for the StartApp SDK, an ad service not rebuilt here: only the members this app calls.
// No network: an ad loads when its ad tag (the placement id) is not blank, reported on the main thread.
package com.startapp.android.publish.adsCommon;

public class AdPreferences {
    public String adTag;

    public AdPreferences setAdTag(String adTag) {
        this.adTag = adTag;
        return this;
    }

    /** Tells whether an ad with these preferences loads. */
    public boolean loads() {
        return adTag != null && !adTag.trim().isEmpty();
    }
}
