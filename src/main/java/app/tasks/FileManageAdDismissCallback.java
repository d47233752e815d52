/*
 * When the manage screen's native ad slot reports a click, this clears the ad container, sets the
 * activity's needsNativeLoad flag and requests the "Native_Manager" native placement.
 */
package app.tasks;

import com.landetia.filemanager.android.file.FileManageActivity;

import databinding.FileManageBinding;

import app.data.NativeClickCallback;

import kotlin.jvm.internal.Intrinsics;

import ads.AdController;

public final class FileManageAdDismissCallback implements NativeClickCallback {
    public final FileManageActivity activity;

    public FileManageAdDismissCallback(FileManageActivity activity) {
        this.activity = activity;
    }

    @Override // NativeClickCallback
    public final void onClick() {
        FileManageBinding binding = this.activity.binding;
        // An unset binding throws before any state changes.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.adContainer.removeAllViews();
        FileManageActivity fileManageActivity = this.activity;
        fileManageActivity.needsNativeLoad = true;
        fileManageActivity.adController.getClass();
        AdController.showNative(fileManageActivity, "Native_Manager");
    }
}
