// Stand-in for the StartApp SDK, an ad service not rebuilt here: only the members this app calls.
// No network: an ad loads when its ad tag (the placement id) is not blank, reported on the main thread.
package com.startapp.android.publish.adsCommon.adListeners;

import com.startapp.android.publish.adsCommon.Ad;

public interface AdDisplayListener {
    void adDisplayed(Ad ad);

    void adHidden(Ad ad);
}
