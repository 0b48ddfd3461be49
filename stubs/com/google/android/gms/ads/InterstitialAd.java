// Stand-in for the ad SDK's interstitial: no ad service is reachable here, so no ad ever loads,
// isLoaded stays false and nothing is shown. Only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
