/*
 * Each frame of the scan-info animation casts its animated value to Int, so the animator must be
 * int-valued, and writes it as "N %" into scanTextProgress.
 */
package app.info

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.landetia.filemanager.android.info.ScanInfoActivity

/**
 * 扫描进度监听：把动画值显示为百分比
 */
class ScanInfoProgressListener(val activity: ScanInfoActivity) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.scanTextProgress.text = "${animation.animatedValue as Int} %"
    }
}
