package app.info;

import ads.AdController;

import app.data.NativeClickCallback;

import com.landetia.filemanager.android.info.AnalyzeActivity;

/**
 * Native ad click handler for the analyze screen: removes the ad and asks for another, which
 * onResume shows.
 */
public final class AdLoadFailureListener implements NativeClickCallback {
    public final AnalyzeActivity activity;

    public AdLoadFailureListener(AnalyzeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.binding.nativeFrame.removeAllViews();
        this.activity.adPending = true;
        AdController.showNative(this.activity, "Native_Analyze");
    }
}
