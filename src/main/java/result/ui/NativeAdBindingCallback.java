/*
 * Receives a bound native ad view and schedules NativeAdAttachCoroutine on the activity's
 * lifecycle scope to attach it.
 */
package result.ui;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.common.ResultActivity;

import app.data.NativeBinding;

public final class NativeAdBindingCallback implements NativeBinding {
    public final ResultActivity activity;

    public NativeAdBindingCallback(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override // app.data.NativeBinding
    public final void bind(NativeAdView nativeAdView) {
        // launchWhenCreated holds the body until the lifecycle is at least CREATED. The instance
        // built here with a null continuation only serves as a factory, because starting it calls
        // create, which makes the running copy.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenCreated(
                new NativeAdAttachCoroutine(this.activity,
                        nativeAdView, null));
    }
}
