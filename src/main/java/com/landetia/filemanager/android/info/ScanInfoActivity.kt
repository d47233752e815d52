/*
 * Runs a timed scan screen that spins an image, counts a percentage up toward 95 and then opens a
 * news or analysis screen, sometimes after an interstitial ad. initData preloads ads and, based on
 * LifeApplication.screenType, sets the title and either gathers device, memory and storage strings
 * into LifeApplication.systemInfo or registers a battery receiver. onResume starts a ScanTimer and
 * the animators each time the screen is shown. The main-looper handler takes message codes 1 to 3,
 * stops the timer and progress, shows 100% and then moves on. binding is lateinit, so initViews
 * must have set it before initData, onResume, the handler or onDestroy touch it.
 */
package com.landetia.filemanager.android.info

import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import app.audio.AdManager

import app.util.ScanCallback

import com.landetia.filemanager.android.LifeApplication
import com.landetia.filemanager.android.R

import ads.AdController
import ads.InterstitialManager

import app.data.DismissListener
import app.data.SystemInfoData

import app.info.BatteryReceiver
import app.info.NativeScanFailureListener
import app.info.NativeScanSuccessListener
import app.info.ScanInfoProgressListener
import app.info.ScanTimer

import base.BaseActivity
import databinding.ScanInfoBinding
import app.utils.StorageUtils

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class ScanInfoActivity : BaseActivity() {

    companion object {
        private const val DEFAULT_TYPE = 0

        /**
         * Type 6 goes to NewsActivity carrying newsType under the same extra key it was read from;
         * any other type goes to AnalyzeActivity. finish() drops the scan screen, so Back from the
         * next screen does not return here.
         */
        fun openNextScreen(activity: ScanInfoActivity) {
            val intent = if (activity.infoType == 6) {
                Intent(activity, NewsActivity::class.java).apply {
                    putExtra(
                        "ExtraNotifyNewsType",
                        activity.newsType
                    )
                }
            } else {
                Intent(activity, AnalyzeActivity::class.java)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    lateinit var binding: ScanInfoBinding

    /**
     * Set true by onPause and false by onResume; left public together with nativeAdPending so code
     * outside this class can use them.
     */
    var paused = false
    /**
     * If this is true when onResume runs, Native_Scan is requested again and the flag is cleared,
     * so each pending request triggers one reload.
     */
    var nativeAdPending = false
    private var scanTimer: ScanTimer? = null
    private var rotateAnimator: ObjectAnimator? = null
    private var progressAnimator: ValueAnimator? = null
    private var batteryReceiver: BatteryReceiver? = null
    /**
     * Starts at 8 but initData overwrites it with LifeApplication.screenType; openNextScreen and
     * onDestroy both branch on it.
     */
    private var infoType: Int = 8
    private var newsType: Int = DEFAULT_TYPE

    /**
     * Bound to the main looper, so the view updates below run on the UI thread whatever thread
     * posts the message.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Code 1 never looks for an ad: it shows 100% and falls through to openNextScreen.
                1 -> {
                    stopAnimations()
                    binding.scanTextProgress.text = getString(R.string.percentage_100)
                }

                // Code 2 tries the Inters_Info_Scan interstitial. If one is available, navigation
                // moves into its dismiss callback and the return skips the direct call; if none is
                // available, control reaches openNextScreen below.
                2 -> {
                    stopAnimations()
                    binding.scanTextProgress.text = getString(R.string.percentage_100)
                    val adData = InterstitialManager.getInters("Inters_Info_Scan")
                    if (adData != null) {
                        adData.dismissCallBack = object : DismissListener {
                            override fun dismiss() {
                                openNextScreen(this@ScanInfoActivity)
                            }
                        }
                        // launchWhenCreated holds the show call until the lifecycle is at least
                        // CREATED.
                        lifecycleScope.launchWhenCreated {
                            AdController.showInters(this@ScanInfoActivity, adData)
                        }
                        return
                    }
                }

                // Same flow as code 2, but with the Inters_Spare placement.
                3 -> {
                    stopAnimations()
                    binding.scanTextProgress.text = getString(R.string.percentage_100)
                    val adData = InterstitialManager.getInters("Inters_Spare")
                    if (adData != null) {
                        adData.dismissCallBack = object : DismissListener {
                            override fun dismiss() {
                                openNextScreen(this@ScanInfoActivity)
                            }
                        }
                        lifecycleScope.launchWhenCreated {
                            AdController.showInters(this@ScanInfoActivity, adData)
                        }
                        return
                    }
                }

                else -> return
            }
            // Reached for code 1, or for codes 2 and 3 when no interstitial was returned.
            openNextScreen(this@ScanInfoActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        val timerRef = ScanCallback()
        binding.scanTextProgress.text = getString(R.string.percentage_0)
        // A new timer is built on every resume and given the Inters_Info_Scan config; onPause
        // cancels the previous one through stopAnimations.
        scanTimer = ScanTimer(
                timerRef,
                this,
                AdManager.buildInterstitialConfig("Inters_Info_Scan")
        ).apply {
            start()
        }
        rotateAnimator = ObjectAnimator.ofFloat(
                binding.scanRotate,
                "rotation",
                0.0f,
                360.0f
        ).apply {
            // One full turn every 2000 ms. A repeatCount of -1 is ValueAnimator.INFINITE, and a
            // repeatMode of 1 is RESTART, so each turn starts again from 0 degrees.
            duration = 2000
            interpolator = AccelerateInterpolator()
            repeatCount = -1
            repeatMode = 1
            start()
        }
        // Counts 0 to 95 over 6000 ms. The last step to 100% is written by the handler, and every
        // resume starts the count again from 0.
        progressAnimator = ValueAnimator.ofInt(0, 95).setDuration(6000).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener(ScanInfoProgressListener(this@ScanInfoActivity))
            start()
        }
        paused = false
        if (nativeAdPending) {
            val scanSuccessListener = NativeScanSuccessListener(this)
            val scanFailureListener = NativeScanFailureListener(this)
            AdController.loadNative(
                    this,
                    "Native_Scan",
                    scanSuccessListener,
                    scanFailureListener
            )
            nativeAdPending = false
        }
    }

    /**
     * Binds views by hand. i always holds the ID being checked, so the exception names the first
     * view that is missing. For example, if scan_rotate_bg is absent, i is R.id.scan_rotate_bg
     * when the throw is reached.
     */
    override fun initViews() {
        val inflate: View = layoutInflater.inflate(R.layout.activity_scan_info, null, false)
        var i: Int = R.id.layout_scan_rotate
        if (inflate.findViewById<ConstraintLayout>(R.id.layout_scan_rotate) != null) {
            i = R.id.native_frame
            val frameLayout: FrameLayout? = inflate.findViewById(R.id.native_frame)
            if (frameLayout != null) {
                // The inflated root is cast to ConstraintLayout and passed to the binding twice.
                val constraintLayout: ConstraintLayout = inflate as ConstraintLayout
                i = R.id.scan_rotate
                val appCompatImageView: AppCompatImageView? =
                        inflate.findViewById(R.id.scan_rotate)
                if (appCompatImageView != null) {
                    i = R.id.scan_rotate_bg
                    val appCompatImageView2: AppCompatImageView? =
                            inflate.findViewById(R.id.scan_rotate_bg)
                    if (appCompatImageView2 != null) {
                        i = R.id.scan_rotate_icon
                        val appCompatImageView3: AppCompatImageView? =
                                inflate.findViewById(R.id.scan_rotate_icon)
                        if (appCompatImageView3 != null) {
                            i = R.id.scan_text_progress
                            val appCompatTextView: AppCompatTextView? =
                                    inflate.findViewById(R.id.scan_text_progress)
                            if (appCompatTextView != null) {
                                i = R.id.scan_title
                                val appCompatTextView2: AppCompatTextView? =
                                        inflate.findViewById(R.id.scan_title)
                                if (appCompatTextView2 != null) {
                                    binding = ScanInfoBinding(
                                            constraintLayout,
                                            frameLayout,
                                            constraintLayout,
                                            appCompatImageView,
                                            appCompatImageView2,
                                            appCompatImageView3,
                                            appCompatTextView,
                                            appCompatTextView2
                                    )
                                    setContentView(binding.root)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(i)))
    }

    /**
     * Warms up three interstitial placements, shows two native placements and requests Native_Scan
     * with listeners that receive this activity.
     */
    override fun initData() {
        AdController.preloadInters(this, "Inters_Info_Scan")
        AdController.preloadInters(this, "Inters_Analyze")
        AdController.preloadInters(this, "Inters_Out122")
        AdController.showNative(this, "Native_Analyze")
        AdController.showNative(this, "Native_Complete")
        val scanSuccessListener = NativeScanSuccessListener(this)
        val scanFailureListener = NativeScanFailureListener(this)
        AdController.loadNative(
            this,
            "Native_Scan",
            scanSuccessListener,
            scanFailureListener
        )
        // Only 6, 8 and 9 change the screen. Any other value leaves the title as it is in the
        // layout, and openNextScreen sends it to AnalyzeActivity.
        val screenType: Int = LifeApplication.screenType
        infoType = screenType
        when (screenType) {
            6 -> {
                binding.scanTitle.text = getString(R.string.News_info)
                binding.layoutScanRotate.setBackgroundResource(R.color.white)
                binding.scanRotate.setImageResource(R.mipmap.scan_news_rotate)
                // 0 is View.VISIBLE, so the icon is shown while the background image is hidden.
                binding.scanRotateIcon.visibility = 0
                binding.scanRotateBg.visibility = View.GONE
                // Falls back to 0 when the extra is missing; openNextScreen forwards the value to
                // NewsActivity.
                newsType = intent.getIntExtra("ExtraNotifyNewsType", 0)
            }

            8 -> {
                binding.scanTitle.text = getString(R.string.system_info)
                // Empty Build fields become "--" so each slot of SystemInfoData has text.
                var str: String = Build.BRAND
                if (TextUtils.isEmpty(str)) {
                    str = "--"
                }
                var str2: String = Build.MODEL
                if (TextUtils.isEmpty(str2)) {
                    str2 = "--"
                }
                var str3: String = Build.VERSION.RELEASE
                if (TextUtils.isEmpty(str3)) {
                    str3 = "--"
                }
                val appendSuffix: String =
                        resources.displayMetrics.densityDpi.toString() + " inches"
                // For example "1080x2400 pixels", built from the current display metrics.
                val str4: String =
                        resources.displayMetrics.widthPixels.toString() + "x" + resources.displayMetrics.heightPixels.toString() + " pixels"
                // Used memory: MemTotal (kB) minus the available memory converted to kB
                var memUsed: String = "--"
                // Reads only the first line of /proc/meminfo and cuts it from "MemTotal:".
                // Stripping all non-digits leaves the kB figure. availMem is in bytes, so dividing
                // by 1024 turns it into kB before subtracting. Example: a total of 3882512 kB
                // minus 1572864000 bytes (1536000 kB) gives 2346512, which divided by 1000 twice
                // is shown as " 2.35 GB ". On an IOException the value stays "--".
                try {
                    val fileReader = FileReader("/proc/meminfo")
                    val bufferedReader = BufferedReader(fileReader, 2048)
                    val readLine: String = bufferedReader.readLine()
                    val memInfo: String = readLine.substring(readLine.indexOf("MemTotal:"))
                    bufferedReader.close()
                    val matcher: Matcher = Pattern.compile("\\D+").matcher(memInfo)
                    val byteCount = matcher.replaceAll("").toInt().toLong()
                    val memInfo2: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
                    (getSystemService("activity") as ActivityManager).getMemoryInfo(memInfo2)
                    memUsed = String.format(
                            Locale.getDefault(),
                            " %.2f %s ",
                            (byteCount - memInfo2.availMem / 1024).toFloat() / 1000.0f / 1000.0f,
                            "GB"
                    )
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
                // The same first-line parse, with no subtraction: 3882512 kB is shown as " 3.88 GB
                // ", or "--" if reading fails.
                var memAll: String? = "--"
                try {
                    val fileReader = FileReader("/proc/meminfo")
                    val bufferedReader = BufferedReader(fileReader, 2048)
                    val readLine2: String = bufferedReader.readLine()
                    val memInfo3: String = readLine2.substring(readLine2.indexOf("MemTotal:"))
                    bufferedReader.close()
                    val matcher2: Matcher = Pattern.compile("\\D+").matcher(memInfo3)
                    memAll = String.format(
                            Locale.getDefault(),
                            " %.2f %s ",
                            matcher2.replaceAll("").toInt().toLong().toFloat() / 1000.0f / 1000.0f,
                            "GB"
                    )
                } catch (ex2: IOException) {
                    ex2.printStackTrace()
                }
                // Gives, for example, " 2.35 GB / 3.88 GB ", with the spaces taken from the format
                // strings.
                val memoryStr: String = memUsed + "/" + memAll
                // The two StorageUtils values, fetched with arguments 2 and 1, are formatted like
                // the memory figures and joined with "/" in that order.
                val storageUsed: Float = StorageUtils.getStorageSize(this, 2)
                val storageTotal: Float = StorageUtils.getStorageSize(this, 1)
                val storageStr: String = String.format(
                        Locale.getDefault(),
                        " %.2f %s ",
                        storageUsed,
                        "GB"
                )+ "/" + String.format(
                        Locale.getDefault(),
                        " %.2f %s ",
                        storageTotal,
                        "GB"
                )
                // The argument order must match the SystemInfoData constructor. The result is kept
                // on LifeApplication rather than put in an Intent.
                val systemInfoData = SystemInfoData(
                        str,
                        str2,
                        str3,
                        appendSuffix,
                        str4,
                        memoryStr,
                        storageStr
                )
                LifeApplication.systemInfo = systemInfoData
            }

            // The receiver is kept in a field so onDestroy can unregister the same instance.
            9 -> {
                binding.scanTitle.text = getString(R.string.battery_info)
                val intentFilter: IntentFilter = IntentFilter()
                intentFilter.addAction("android.intent.action.BATTERY_CHANGED")
                val batteryReceiver = BatteryReceiver()
                this.batteryReceiver = batteryReceiver
                registerReceiver(batteryReceiver, intentFilter)
            }
        }
    }

    /**
     * Back is ignored, so the user cannot leave while a scan is running.
     */
    override fun onBackPressed() {}
    override fun onDestroy() {
        super.onDestroy()
        // Only type 9 registered a receiver, so only type 9 unregisters one.
        if (infoType == 9) {
            unregisterReceiver(batteryReceiver)
        }
        // Clears any native ad views that were added to the frame.
        binding.nativeFrame.removeAllViews()
    }

    /**
     * Cancelling here stops the timer and progress while the screen is hidden; onResume restarts
     * both from the start.
     */
    override fun onPause() {
        super.onPause()
        stopAnimations()
        paused = true
    }

    /**
     * Cancels only the timer and the progress animator. Both are null-safe for calls made before
     * onResume, and the rotation animator is not touched.
     */
    fun stopAnimations() {
        scanTimer?.cancel()
        progressAnimator?.cancel()
    }
}
