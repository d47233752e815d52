package tasks

import android.os.CountDownTimer
import ads.AdController
import app.data.IntersData
import app.util.ScanCallback
import com.landetia.filemanager.android.file.FileScanActivity

/**
 * Scan timer of the file scan screen, 20 s in 1 s ticks. From 6 s on it sends 2 as soon as the
 * interstitial can show; at the end it sends 2, else 3 if the spare can show, else 1.
 */
class ScanCountDownTimer(val state: ScanCallback, val activity: FileScanActivity, val target: IntersData) :
    CountDownTimer(20000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        state.elapsedMillis += 1000
        if (state.elapsedMillis >= 6000 && AdController.canShowInters(target)) {
            activity.handler.sendEmptyMessage(2)
        }
    }

    override fun onFinish() {
        activity.handler.sendEmptyMessage(
            if (AdController.canShowInters(target)) 2 else if (AdController.canShowSpare(target)) 3 else 1
        )
    }
}
