/*
 * Native-ad click callback for ResultActivity that swaps the current ad for a newly requested one.
 */
package result.ui;

import ads.AdController;

import app.data.NativeClickCallback;

import kotlin.jvm.internal.Intrinsics;

import com.landetia.filemanager.android.common.ResultActivity;

import databinding.ActivityResultBinding;

import java.util.Objects;

/**
 * Clears the ad container, marks nativePending and requests the "Native_Complete" native ad.
 */
public final class ResultCompleteListener implements NativeClickCallback {

    public final ResultActivity activity;

    @Override
    public final void onClick() {
        // binding must be initialised; otherwise the call throws
        // UninitializedPropertyAccessException and no ad is requested.
        ActivityResultBinding binding = this.activity.binding;
        if (binding != null) {
            binding.adContainer.removeAllViews();
            ResultActivity resultActivity = this.activity;
            resultActivity.nativePending = true;
            AdController adController = resultActivity.adController;
            // Throws NullPointerException if adController is null, even though showNative is
            // static.
            Objects.requireNonNull(adController);
            AdController.showNative(resultActivity, "Native_Complete");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ResultCompleteListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }
}
