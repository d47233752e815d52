/*
 * Passes a ready NativeAdView for the file manage screen to FileManageAdBindJob, launched on the
 * activity's lifecycle scope; launchWhenCreated waits until the activity is at least CREATED.
 */
package app.tasks;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.landetia.filemanager.android.file.FileManageActivity;

import app.data.NativeBinding;

import androidx.lifecycle.LifecycleOwnerKt;

public final class FileManageAdBinder implements NativeBinding {
    public final FileManageActivity activity;

    public FileManageAdBinder(FileManageActivity activity) {
        this.activity = activity;
    }

    @Override // NativeBinding
    public final void bind(NativeAdView view) {
        LifecycleOwnerKt.getLifecycleScope(this.activity).launchWhenCreated(new FileManageAdBindJob(this.activity, view, null));
    }
}
