package tasks

import ads.AdController
import app.data.NativeClickCallback
import com.landetia.filemanager.android.file.FileScanActivity

/**
 * Native ad click handler for the file scan screen: removes the ad and asks for another, which
 * onResume shows.
 */
class NativeFailCallback(val activity: FileScanActivity) : NativeClickCallback {
    override fun onClick() {
        activity.binding.nativeFrame.removeAllViews()
        activity.nativeLoadPending = true
        AdController.showNative(activity, "Native_Scan")
    }
}
