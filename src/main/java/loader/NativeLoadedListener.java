package loader;

import android.app.Activity;

import ads.NativeManager;

import app.data.NativeData;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The native ad's loaded callback: the load is over, the ad and its load time are kept, then the
 * ad is cached when the slot asks for the cache, else shown at once.
 */
public final class NativeLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeManager manager;
    public final NativeData nativeData;
    public final Activity activity;

    public NativeLoadedListener(NativeManager manager, NativeData nativeData, Activity activity) {
        this.manager = manager;
        this.nativeData = nativeData;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeManager.loadingAds.remove(nativeData.name);
        nativeData.nativeAd = nativeAd;
        nativeData.createTime = System.currentTimeMillis();
        if (nativeData.getCache) {
            NativeManager.nativeCache.put(nativeData.name, nativeData);
        } else {
            NativeManager.show(activity, nativeData);
        }
    }
}
