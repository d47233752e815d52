/*
 * RemoteConfigLoader installs this as the InterstitialManager listener. When invoked, it sets the
 * activity's ready flag, which LoadingTimer checks before posting message 2.
 */
package app.loading;

import ads.InterstitialManager;

import com.landetia.filemanager.android.loading.LoadingActivity;

public final class LoadingReadyCallback implements InterstitialManager.Listener {
    public final LoadingActivity activity;

    public LoadingReadyCallback(LoadingActivity loadingActivity) {
        this.activity = loadingActivity;
    }

    @Override
    public final void invoke() {
        this.activity.ready = true;
    }
}
