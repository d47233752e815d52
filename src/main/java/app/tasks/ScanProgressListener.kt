/*
 * Each animation frame casts the animated value to Int, so the animator must be int-valued, and
 * shows it as "N %" in scanTextProgress.
 */
package app.tasks

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.landetia.filemanager.android.file.FileScanActivity

/**
 * 扫描进度监听
 */
class ScanProgressListener(val activity: FileScanActivity) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.scanTextProgress.text = "${animation.animatedValue as Int} %"
    }
}
