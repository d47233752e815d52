package app.info

import ads.AdController
import app.data.NativeClickCallback
import com.landetia.filemanager.android.info.ScanInfoActivity

/**
 * Native ad click handler for the info scan screen: removes the ad and asks for another, which
 * onResume shows.
 */
class NativeScanFailureListener(val activity: ScanInfoActivity) : NativeClickCallback {
    override fun onClick() {
        activity.binding.nativeFrame.removeAllViews()
        activity.nativeAdPending = true
        AdController.showNative(activity, "Native_Scan")
    }
}
