/*
 * When the native ad slot on the cleaning screen reports a click, this empties the ad container,
 * sets the activity's pendingNativeAd flag and asks the ad controller to show the "Native_Analyze"
 * placement.
 */
package app.tasks;

import android.widget.FrameLayout;

import com.landetia.filemanager.android.file.FileCleaningActivity;

import databinding.FileCleaningBinding;

import app.data.NativeClickCallback;

import kotlin.jvm.internal.Intrinsics;

import ads.AdController;

public final class CleaningAdDismissCallback implements NativeClickCallback {
    public final FileCleaningActivity activity;

    public CleaningAdDismissCallback(FileCleaningActivity activity) {
        this.activity = activity;
    }

    @Override // NativeClickCallback
    public final void onClick() {
        FileCleaningBinding binding = this.activity.binding;
        // A binding that was never assigned throws here, before the container or the flag is
        // touched.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((FrameLayout) binding.adContainer).removeAllViews();
        FileCleaningActivity fileCleaningActivity = this.activity;
        fileCleaningActivity.pendingNativeAd = true;
        fileCleaningActivity.adController.getClass();
        AdController.showNative(fileCleaningActivity, "Native_Analyze");
    }
}
