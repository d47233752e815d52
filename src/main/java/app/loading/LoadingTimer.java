/*
 * A TimerTask whose every run adds one second to the elapsed time held in ScanCallback and then
 * chooses which numbered messages to post to the activity's handler. When either stored limit flag
 * is set, the interstitial checks are skipped, and message 2 is posted on each tick from 6 seconds
 * on. Otherwise the interstitial checks start at 6 seconds. From 20 seconds on, the loading
 * interstitial and then the spare one are tried before it falls back to message 2.
 */
package app.loading;

import android.content.SharedPreferences;

import ads.AdController;

import kotlin.jvm.internal.Intrinsics;
import app.util.ScanCallback;

import com.landetia.filemanager.android.loading.LoadingActivity;

import java.util.TimerTask;

import prefs.PreferenceStore;

public final class LoadingTimer extends TimerTask {
    public final ScanCallback state;
    public final LoadingActivity activity;

    public LoadingTimer(ScanCallback scanCallback, LoadingActivity loadingActivity) {
        this.state = scanCallback;
        this.activity = loadingActivity;
    }

    @Override
    public final void run() {
        ScanCallback scanCallback = this.state;
        // Each tick counts as one second
        long j = 1000;
        scanCallback.elapsedMillis += j;
        AdController.interstitials.getClass();
        SharedPreferences sharedPreferences = PreferenceStore.preferences;
        // This throws if PreferenceStore.preferences was never set.
        Intrinsics.checkNotNull(sharedPreferences);
        boolean z = true;
        if (sharedPreferences.getBoolean("Total_Max_Limit", false)) {
            z = false;
        } else {
            SharedPreferences preferences = PreferenceStore.preferences;
            Intrinsics.checkNotNull(preferences);
            if (preferences.getBoolean("Loading_Inters_Limit", false)) {
                z = false;
            }
        }
        if (z) {
            // Between 6 and 20 seconds, one tick can post both message 2 and message 1, and later
            // ticks can post them again.
            if (scanCallback.elapsedMillis >= 6000) {
                LoadingActivity loadingActivity = this.activity;
                if (loadingActivity.ready) {
                    loadingActivity.handler.sendEmptyMessage(2);
                }
                this.activity.adController.getClass();
                if (AdController.canShowIntersByName("Inters_Loading")) {
                    this.activity.handler.sendEmptyMessage(1);
                }
            }
            if (this.state.elapsedMillis >= 20000) {
                this.activity.adController.getClass();
                if (AdController.canShowIntersByName("Inters_Loading")) {
                    this.activity.handler.sendEmptyMessage(1);
                    return;
                }
                this.activity.adController.getClass();
                if (AdController.canShowSpareByName("Inters_Loading")) {
                    this.activity.handler.sendEmptyMessage(3);
                    return;
                }
            } else {
                return;
            }
        } else if (scanCallback.elapsedMillis < 6000) {
            return;
        }
        // Reached when a limit flag is set and at least 6 seconds have passed, or at 20 seconds or
        // more when neither interstitial can be shown. For example, the sixth tick with
        // Total_Max_Limit set gives 6000 and posts 2.
        this.activity.handler.sendEmptyMessage(2);
    }
}
