// Stand-in for the Facebook Audience Network SDK, an ad service not rebuilt here: only the members
// this app calls. No network: an ad loads when its placement id is not blank, reported on the main thread.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError("No fill");

    public final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
