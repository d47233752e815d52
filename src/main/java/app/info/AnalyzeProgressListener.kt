/*
 * Each animation frame casts the animated value to Int, so the animator must be int-valued, and
 * shows it as "N %" in textProgress.
 */
package app.info

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import com.landetia.filemanager.android.info.AnalyzeActivity

/**
 * 分析进度监听：把动画值显示为百分比
 */
class AnalyzeProgressListener(val activity: AnalyzeActivity) : AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.binding.textProgress.text = "${animation.animatedValue as Int} %"
    }
}
