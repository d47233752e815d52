/*
 * Mirrors each frame of a ValueAnimator onto LoadingActivity's progress bar; the animator must
 * produce Int values, such as from ofInt.
 */
package app.loading

import android.animation.ValueAnimator
import android.widget.ProgressBar
import com.landetia.filemanager.android.loading.LoadingActivity

class ProgressAnimationListener(val activity: LoadingActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (activity.binding.progressBar as ProgressBar).progress = animation.animatedValue as Int
    }
}
