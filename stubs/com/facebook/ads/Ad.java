// Stand-in for the Facebook Audience Network SDK, an ad service not rebuilt here: only the members
// this app calls. No network: an ad loads when its placement id is not blank, reported on the main thread.
package com.facebook.ads;

public interface Ad {
}
