// Stand-in for the Appnext SDK, an ad service not rebuilt here: only the members this app calls.
// No network: an ad loads when its placement id is not blank, reported on the main thread.
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String error);
}
