/*
 * Runs a timed scan screen: each onResume starts a countdown timer, a spinning icon and a progress
 * animation from 0 to 95, and onPause cancels the timer and the progress animation. initData
 * starts a coroutine on the main thread and preloads or shows several ads, including the
 * Native_Scan ad for this screen. When handler gets a message, it stops the timer and progress,
 * sets the text to 100 percent and opens FileManageActivity. For messages 2 and 3 it waits until
 * an interstitial is closed, if one is ready.
 */
package com.landetia.filemanager.android.file

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator

import androidx.lifecycle.lifecycleScope

import app.audio.AdManager

import com.landetia.filemanager.android.LifeApplication
import com.landetia.filemanager.android.R

import app.data.DismissListener

import tasks.NativeFailCallback
import tasks.NativeLoadCallback
import tasks.ScanCountDownTimer
import app.tasks.ScanProgressListener
import app.tasks.TypeBigFilesCoroutine
import app.util.ScanCallback

import ads.AdController
import ads.InterstitialManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import databinding.ActivityScanFileBinding

import base.BaseActivity

class FileScanActivity : BaseActivity() {
    /**
     * Within this class it is read and cleared only in onResume, which reloads Native_Scan when it
     * is true.
     */
    var nativeLoadPending = false
    lateinit var binding: ActivityScanFileBinding
    private var progressAnimator: ValueAnimator? = null
    private var rotateAnimator: ObjectAnimator? = null
    private var scanTimer: ScanCountDownTimer? = null
    /**
     * Public, and written in this class only by onPause (true) and onResume (false).
     */
    var isPaused = false
    /**
     * Coroutines launched here run on the main thread; initData uses it for TypeBigFilesCoroutine.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // 1: open the manager directly; 2 and 3: show the given interstitial first if one is ready
    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Cancelling first stops the timer and the progress animation before the text
                    // is fixed at its final value.
                    cancelScanTimers()
                    binding.scanTextProgress.text = getString(R.string.percentage_100)
                    startActivity(Intent(this@FileScanActivity, FileManageActivity::class.java))
                    finish()
                }
                2 -> {
                    cancelScanTimers()
                    binding.scanTextProgress.text = getString(R.string.percentage_100)
                    val inters = InterstitialManager.getInters("Inters_File_Scan")
                    // With no interstitial ready, control falls through to open the manager at
                    // once.
                    if (inters != null) {
                        // Navigation lives in the dismiss callback, so the manager opens only
                        // after the ad is closed.
                        inters.dismissCallBack = object : DismissListener {
                            override fun dismiss() {
                                startActivity(Intent(this@FileScanActivity, FileManageActivity::class.java))
                                finish()
                            }
                        }
                        // launchWhenCreated suspends the show call until the lifecycle is at least
                        // CREATED.
                        lifecycleScope.launchWhenCreated {
                            AdController.showInters(this@FileScanActivity, inters)
                        }
                        // Returning skips the direct navigation below, so the manager is not
                        // started twice.
                        return
                    }
                    startActivity(Intent(this@FileScanActivity, FileManageActivity::class.java))
                    finish()
                }
                // Same flow as message 2, but it uses the Inters_Spare slot.
                3 -> {
                    cancelScanTimers()
                    binding.scanTextProgress.text = getString(R.string.percentage_100)
                    val inters = InterstitialManager.getInters("Inters_Spare")
                    if (inters != null) {
                        inters.dismissCallBack = object : DismissListener {
                            override fun dismiss() {
                                startActivity(Intent(this@FileScanActivity, FileManageActivity::class.java))
                                finish()
                            }
                        }
                        lifecycleScope.launchWhenCreated {
                            AdController.showInters(this@FileScanActivity, inters)
                        }
                        return
                    }
                    startActivity(Intent(this@FileScanActivity, FileManageActivity::class.java))
                    finish()
                }
            }
        }
    }

    /**
     * Because onPause cancels the timer and progress, each resume starts the scan again from 0
     * percent with a new timer and new animators.
     */
    override fun onResume() {
        super.onResume()
        val callback = ScanCallback()
        binding.scanTextProgress.text = getString(R.string.percentage_0)
        // The timer gets the callback, this activity and an interstitial config built for
        // Inters_File_Scan.
        scanTimer = ScanCountDownTimer(callback, this, AdManager.buildInterstitialConfig("Inters_File_Scan")).apply { start() }

        // One full turn every 2000 ms, restarting from 0 degrees without end.
        rotateAnimator = ObjectAnimator.ofFloat(binding.scanRotate, "rotation", 0f, 360f).apply {
            duration = 2000
            interpolator = AccelerateInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }

        // Climbs from 0 to 95 over 6000 ms, easing at both ends. The 100 percent text is set by
        // handler.
        progressAnimator = ValueAnimator.ofInt(0, 95).apply {
            duration = 6000
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(ScanProgressListener(this@FileScanActivity))
            start()
        }

        isPaused = false
        // If a Native_Scan load was flagged, it is retried here and the flag is cleared, so each
        // flag triggers one retry.
        if (nativeLoadPending) {
            val cb = NativeLoadCallback(this@FileScanActivity)
            val cb2 = NativeFailCallback(this@FileScanActivity)
            AdController.loadNative(this@FileScanActivity, "Native_Scan", cb, cb2)
            nativeLoadPending = false
        }
    }

    /**
     * Empty and without a super call, so the back button does not close this screen.
     */
    override fun onBackPressed() {}

    override fun onPause() {
        super.onPause()
        cancelScanTimers()
        isPaused = true
    }

    /**
     * Called from onPause and from every handler case. The safe calls cover the period before the
     * first onResume, when both are still null.
     */
    fun cancelScanTimers() {
        scanTimer?.cancel()
        progressAnimator?.cancel()
    }

    /**
     * binding is lateinit, so this must run before anything reads binding.
     */
    override fun initViews() {
        binding = ActivityScanFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        binding.scanTitle.text = getString(R.string.file_manage)
        // TypeBigFilesCoroutine is the coroutine block, built with the app's screen type and null.
        scope.launch(block = TypeBigFilesCoroutine(LifeApplication.screenType, null))
        AdController.preloadInters(this@FileScanActivity, "Inters_File_Scan")
        AdController.preloadInters(this@FileScanActivity, "Inters_File_Clean")
        AdController.preloadInters(this@FileScanActivity, "Inters_Out122")
        AdController.showNative(this@FileScanActivity, "Native_Manager")
        AdController.showNative(this@FileScanActivity, "Native_Analyze")
        AdController.showNative(this@FileScanActivity, "Native_Complete")
        // First Native_Scan load. onResume repeats it whenever nativeLoadPending is true.
        val cb = NativeLoadCallback(this@FileScanActivity)
        val cb2 = NativeFailCallback(this@FileScanActivity)
        AdController.loadNative(this@FileScanActivity, "Native_Scan", cb, cb2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes whatever views the native ad container still holds.
        binding.nativeFrame.removeAllViews()
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
