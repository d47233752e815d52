/*
 * Callback interface that receives a NativeAdView for bind to populate.
 */
package app.data;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * 填充Native广告View的接口
 *
 **/

public interface NativeBinding {
    void bind(NativeAdView adView);
}
