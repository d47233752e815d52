/*
 * Reacts to full-screen events of one interstitial slot and keeps lasting show and click tallies
 * in Analytics preferences. Each show or click raises a global counter and a per-slot counter.
 * When a counter reaches its maximum, the counter is stored and a limit flag is set:
 * "Total_Max_Limit" for the global one, the slot's limitName for the slot. A show, a click or a
 * failure to show each passes the slot name to InterstitialManager.remove. A show also clears
 * LifeApplication.showLoadingOnStart and a dismissal sets it again.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.data.DismissListener;
import app.data.IntersData;

import com.landetia.filemanager.android.LifeApplication;

import prefs.PreferenceStore.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialCallback extends FullScreenContentCallback {
    /**
     * Kept only so onAdShowedFullScreenContent can ask the manager to load the slot again.
     */
    public final Context context;

    public final IntersData adData;

    public final InterstitialManager adManager;

    public InterstitialCallback(Context context, IntersData intersData, InterstitialManager interstitialManager) {
        this.adData = intersData;
        this.adManager = interstitialManager;
        this.context = context;
    }

    /** Counts the click in total and for this slot; reaching a maximum sets the matching limit flag. */
    @Override
    public final void onAdClicked() {
        Intrinsics.checkNotNullParameter(this.adData, "intersData");
        int maxClickNum = Analytics.getInt("Total_Max_Click");
        int clickNum = Analytics.getInt("Total_Click_Number") + 1;
        // Once the count has passed the maximum, neither branch runs, so the stored count stays at
        // the maximum. With a maximum of 5 and 4 stored, the fifth click stores 5 and sets the
        // flag, and a sixth stores nothing. With a maximum of 0, nothing is ever stored.
        if (clickNum < maxClickNum) {
            Analytics.putInt("Total_Click_Number", clickNum);
        } else if (clickNum == maxClickNum) {
            Analytics.putInt("Total_Click_Number", clickNum);
            Analytics.putBoolean("Total_Max_Limit", true);
        }
        // The slot's limitName is set by both its click and show limits, so reaching either
        // maximum sets the same flag.
        int slotClickNum = Analytics.getInt(this.adData.clickCountKey) + 1;
        int slotMaxClickNum = this.adData.maxClickNum;
        if (slotClickNum < slotMaxClickNum) {
            Analytics.putInt(this.adData.clickCountKey, slotClickNum);
        } else if (slotClickNum == slotMaxClickNum) {
            Analytics.putInt(this.adData.clickCountKey, slotClickNum);
            Analytics.putBoolean(this.adData.limitName, true);
        }
        InterstitialManager interstitialManager = this.adManager;
        String name = this.adData.name;
        // The getClass call only throws early when adManager is null, because remove is static.
        interstitialManager.getClass();
        InterstitialManager.remove(name);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The dismiss listener is optional per slot.
        DismissListener dismissCallBack = this.adData.dismissCallBack;
        if (dismissCallBack != null) {
            dismissCallBack.dismiss();
        }
        LifeApplication lifeApplication = LifeApplication.instance;
        LifeApplication.showLoadingOnStart = true;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialManager interstitialManager = this.adManager;
        String name = this.adData.name;
        interstitialManager.getClass();
        InterstitialManager.remove(name);
        // This listener belongs to the manager, not the slot, and runs only after the slot has
        // been removed.
        InterstitialManager.Listener showFailListener = this.adManager.listener;
        if (showFailListener != null) {
            showFailListener.invoke();
        }
    }

    /** Counts the show in total and for this slot, then reloads the slot if it asks for it. */
    @Override
    public final void onAdShowedFullScreenContent() {
        LifeApplication.showLoadingOnStart = false;
        int maxTotalShow = Analytics.getInt("Total_Max_Show");
        int totalShow = Analytics.getInt("Total_Show_Number") + 1;
        if (totalShow < maxTotalShow) {
            Analytics.putInt("Total_Show_Number", totalShow);
        } else if (totalShow == maxTotalShow) {
            Analytics.putInt("Total_Show_Number", totalShow);
            Analytics.putBoolean("Total_Max_Limit", true);
        }
        int showNum = Analytics.getInt(this.adData.showCountKey) + 1;
        int maxShowNum = this.adData.maxShowNum;
        if (showNum < maxShowNum) {
            Analytics.putInt(this.adData.showCountKey, showNum);
        } else if (showNum == maxShowNum) {
            Analytics.putInt(this.adData.showCountKey, showNum);
            Analytics.putBoolean(this.adData.limitName, true);
        }
        InterstitialManager interstitialManager = this.adManager;
        String name = this.adData.name;
        interstitialManager.getClass();
        InterstitialManager.remove(name);
        // The same adData is passed back, so the reloaded ad keeps this slot's counter keys and
        // limits.
        if (this.adData.needReRequest) {
            this.adManager.loadInters(this.context, this.adData);
        }
    }

    @Override
    public final void onAdImpression() {
    }
}
