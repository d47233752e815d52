/*
 * Handles load and display events for one native ad slot, described by a NativeData, on behalf of
 * NativeManager. Clicks and impressions update the same global and per-slot Analytics counters and
 * limit flags as the interstitial path. An impression also marks the data used and drops the slot
 * from NativeManager.nativeCache. For "Native_Spare" only, it then starts loading a replacement.
 * Load failures move through the slot's ad unit ids one at a time via idIndex, then reset the
 * index and call failToRetry.
 */
package ads;

import android.app.Activity;

import ads.nativeconfig.NativeConfigs;

import app.data.ActionListener;
import app.data.NativeClickCallback;
import app.data.NativeData;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.HashMap;

import prefs.PreferenceStore.Analytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class NativeAdListener extends AdListener {
    /**
     * Used as the context for reloads after an impression or a failed load.
     */
    public final Activity activity;

    public final NativeData nativeData;

    public final NativeManager manager;

    public NativeAdListener(NativeData nativeData, NativeManager nativeManager, Activity activity) {
        this.nativeData = nativeData;
        this.manager = nativeManager;
        this.activity = activity;
    }

    /** Counts the click in total and for this slot; reaching a maximum sets the matching limit flag. */
    @Override
    public final void onAdClicked() {
        Intrinsics.checkNotNullParameter(this.nativeData, "nativeData");
        int maxClickNum = Analytics.getInt("Total_Max_Click");
        int clickNum = Analytics.getInt("Total_Click_Number") + 1;
        // As in the interstitial path, a count past the maximum is not stored, so it freezes at
        // the maximum.
        if (clickNum < maxClickNum) {
            Analytics.putInt("Total_Click_Number", clickNum);
        } else if (clickNum == maxClickNum) {
            Analytics.putInt("Total_Click_Number", clickNum);
            Analytics.putBoolean("Total_Max_Limit", true);
        }
        int slotClickNum = Analytics.getInt(this.nativeData.clickNumName) + 1;
        int slotMaxClickNum = this.nativeData.maxClickNum;
        if (slotClickNum < slotMaxClickNum) {
            Analytics.putInt(this.nativeData.clickNumName, slotClickNum);
        } else if (slotClickNum == slotMaxClickNum) {
            Analytics.putInt(this.nativeData.clickNumName, slotClickNum);
            Analytics.putBoolean(this.nativeData.limitName, true);
        }
    }

    @Override
    public final void onAdClosed() {
    }

    /** Counts the impression, drops the cached ad and preloads a fresh spare ad. */
    @Override
    public final void onAdImpression() {
        this.nativeData.used = true;
        NativeData data = this.nativeData;
        int maxShowNum = Analytics.getInt("Total_Max_Show");
        int showNum = Analytics.getInt("Total_Show_Number") + 1;
        if (showNum < maxShowNum) {
            Analytics.putInt("Total_Show_Number", showNum);
        } else if (showNum == maxShowNum) {
            Analytics.putInt("Total_Show_Number", showNum);
            Analytics.putBoolean("Total_Max_Limit", true);
        }
        // Shows are counted under showNumName but share limitName with clicks.
        int slotShowNum = Analytics.getInt(data.showNumName) + 1;
        int slotMaxShowNum = data.maxShowNum;
        if (slotShowNum < slotMaxShowNum) {
            Analytics.putInt(data.showNumName, slotShowNum);
        } else if (slotShowNum == slotMaxShowNum) {
            Analytics.putInt(data.showNumName, slotShowNum);
            Analytics.putBoolean(data.limitName, true);
        }
        NativeManager nativeManager = this.manager;
        Activity context = this.activity;
        String name = this.nativeData.name;
        nativeManager.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        HashMap<String, NativeData> hashMap = NativeManager.nativeCache;
        // The entry is removed and a reload considered only when a cached entry exists under this
        // name. With no cached entry, nothing further happens.
        NativeData cachedData = hashMap.get(name);
        if (cachedData != null) {
            // This call only checks the map type, and its result is discarded.
            TypeIntrinsics.asMutableMap(hashMap);
            hashMap.remove(name);
            // The isLoading check stops a second request for the spare slot while one is still in
            // flight.
            if (Intrinsics.areEqual("Native_Spare", name) && !NativeManager.isLoading(name)) {
                NativeData spareData = NativeConfigs.buildSlotInfo(name);
                spareData.getCache = true;
                nativeManager.loadNative(context, spareData);
            }
        }
    }

    /** Tries the next ad unit id; once all have failed, starts over and reports the failure. */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Dropping the loading marker marks the slot idle. loadNative puts it back when it retries
        // with the next id.
        NativeManager.loadingAds.remove(this.nativeData.name);
        NativeData data = this.nativeData;
        // The increment happens inside the condition, so idIndex advances even when no retry
        // follows. With three ids, failures at index 0 and 1 retry ids 1 and 2. A failure at index
        // 2 makes idIndex 3, which is not below the size. An empty idList gives 1, which is also
        // not below the size.
        if (++data.idIndex < data.idList.size()) {
            this.manager.loadNative(this.activity, this.nativeData);
        }
        // This is reached after the last id has failed. The index goes back to 0 so the next load
        // starts from the first id.
        if (this.nativeData.idIndex >= this.nativeData.idList.size()) {
            NativeData failedData = this.nativeData;
            failedData.idIndex = 0;
            ActionListener actionListener = failedData.failToRetry;
            if (actionListener != null) {
                actionListener.onAction();
            }
        }
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        // The ad is destroyed on open before the click callback runs.
        NativeAd nativeAd = this.nativeData.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        NativeClickCallback nativeClickCallback = this.nativeData.nativeClickCallBack;
        if (nativeClickCallback != null) {
            nativeClickCallback.onClick();
        }
    }
}
