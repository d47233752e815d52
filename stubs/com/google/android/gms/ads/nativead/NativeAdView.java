// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): NativeAdView, the
// layout root a native ad is shown in. Setting the ad records an impression; a click on one of
// its asset views, while the ad is not destroyed, records a click and opens the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallToActionView(View view) {
        register(view);
    }

    public void setIconView(View view) {
        register(view);
    }

    public void setBodyView(View view) {
        register(view);
    }

    public void setHeadlineView(View view) {
        register(view);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd.adListener != null) {
            nativeAd.adListener.onAdImpression();
        }
    }

    private void register(View view) {
        view.setOnClickListener(v -> {
            if (nativeAd != null && !nativeAd.destroyed && nativeAd.adListener != null) {
                nativeAd.adListener.onAdClicked();
                nativeAd.adListener.onAdOpened();
            }
        });
    }
}
