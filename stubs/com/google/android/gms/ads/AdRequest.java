// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): AdRequest, the
// request a load is made with. Only the members this app calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
