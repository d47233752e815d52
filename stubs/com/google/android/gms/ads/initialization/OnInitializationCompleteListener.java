// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served):
// OnInitializationCompleteListener, told when MobileAds.initialize is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
