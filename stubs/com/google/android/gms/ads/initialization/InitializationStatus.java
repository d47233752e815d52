// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): InitializationStatus,
// handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
