/*
 * Takes a ready NativeAdView for the cleaning screen and launches CleaningNativeAdBindJob on the
 * activity's lifecycle scope; launchWhenCreated holds the job until the activity is at least
 * CREATED.
 */
package app.tasks;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.file.FileCleaningActivity;

import app.data.NativeBinding;

import androidx.lifecycle.LifecycleOwnerKt;

public final class CleaningNativeAdBinder implements NativeBinding {
    public final FileCleaningActivity activity;

    public CleaningNativeAdBinder(FileCleaningActivity activity) {
        this.activity = activity;
    }

    @Override // NativeBinding
    public final void bind(NativeAdView view) {
        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenCreated(new CleaningNativeAdBindJob(this.activity, view, null));
    }
}
