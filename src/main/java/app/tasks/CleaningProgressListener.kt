/*
 * Each frame of the cleaning animation casts its animated value to Int, so the animator must be
 * int-valued, and writes it as "N %" into progressText.
 */
package app.tasks

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.landetia.filemanager.android.file.FileCleaningActivity

/**
 * 清理进度监听：把动画值显示为百分比
 */
class CleaningProgressListener(val activity: FileCleaningActivity) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.progressText.text = "${animation.animatedValue as Int} %"
    }
}
