package tasks

import androidx.lifecycle.lifecycleScope
import app.data.NativeBinding
import com.google.android.gms.ads.nativead.NativeAdView
import com.landetia.filemanager.android.file.FileScanActivity

/**
 * Puts a ready native ad view into the file scan screen's frame, on its lifecycle scope; an ad
 * arriving while the screen is paused is dropped.
 */
class NativeLoadCallback(val activity: FileScanActivity) : NativeBinding {
    override fun bind(adView: NativeAdView) {
        activity.lifecycleScope.launchWhenCreated {
            if (!activity.isPaused) {
                activity.binding.nativeFrame.removeAllViews()
                activity.binding.nativeFrame.addView(adView)
            }
        }
    }
}
