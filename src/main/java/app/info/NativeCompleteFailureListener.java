package app.info;

import ads.AdController;

import app.data.NativeClickCallback;

import com.landetia.filemanager.android.info.NewsActivity;

/**
 * Native ad click handler for the news screen: removes the ad and asks for another, which
 * onResume shows.
 */
public final class NativeCompleteFailureListener implements NativeClickCallback {
    public final NewsActivity activity;

    public NativeCompleteFailureListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        this.activity.binding.nativeFrame.removeAllViews();
        this.activity.adPending = true;
        AdController.showNative(this.activity, "Native_Complete");
    }
}
