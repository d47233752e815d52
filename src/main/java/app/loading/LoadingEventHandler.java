/*
 * Receives the Google Mobile Ads SDK's initialization-complete callback through
 * OnInitializationCompleteListener.
 */
package app.loading;

import com.landetia.filemanager.android.loading.LoadingActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class LoadingEventHandler implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus event) {
        int i = LoadingActivity.DEFAULT_FLAGS;
    }
}
