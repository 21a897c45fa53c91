// Stand-in for the Google Mobile Ads (AdMob) SDK, an ad service not rebuilt here: only the members
// this app calls. No network: an ad loads when its unit id is not blank, reported on the main thread.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
