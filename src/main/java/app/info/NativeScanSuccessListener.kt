package app.info

import androidx.lifecycle.lifecycleScope
import app.data.NativeBinding
import com.google.android.gms.ads.nativead.NativeAdView
import com.landetia.filemanager.android.info.ScanInfoActivity

/**
 * Puts a ready native ad view into the info scan screen's frame, on its lifecycle scope; an ad
 * arriving while the screen is paused is dropped.
 */
class NativeScanSuccessListener(val activity: ScanInfoActivity) : NativeBinding {
    override fun bind(adView: NativeAdView) {
        activity.lifecycleScope.launchWhenCreated {
            if (!activity.paused) {
                activity.binding.nativeFrame.removeAllViews()
                activity.binding.nativeFrame.addView(adView)
            }
        }
    }
}
