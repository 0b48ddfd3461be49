// Stand-in for the ad SDK's AdRequest: no ad service is reachable here. Only the members the app
// calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
