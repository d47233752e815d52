// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): LoadAdError, the
// reason a load failed.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
