/*
 * Shows a splash screen whose progress bar fills over a duration chosen from stored limit flags
 * and interstitial availability, while mobile ads and remote config start up. A main-looper
 * handler takes message codes 1, 2 or 3; each one stops the animator and timer, fills the bar, and
 * then either shows an interstitial (loading or spare slot) or moves on at once. navigateNext
 * reads the notification id and news type captured from the launching intent, may start
 * MainActivity, and always finishes the activity. binding is assigned in initViews, and animator,
 * timer and timerTask are assigned in onResume; stopTimers needs all three, so it must not run
 * before onResume.
 */
package com.landetia.filemanager.android.loading

import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.RemoteException
import android.util.Log
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.data.DismissListener
import app.data.IntersData
import app.loading.LoadingEventHandler
import app.loading.LoadingTimer
import app.loading.ProgressAnimationListener
import app.loading.RemoteConfigLoader
import ads.AdController
import ads.InterstitialManager
import com.landetia.filemanager.android.LifeApplication
import com.landetia.filemanager.android.R
import com.landetia.filemanager.android.main.MainActivity
import com.google.android.gms.ads.MobileAds
import base.BaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import databinding.ActivityBinding
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import prefs.PreferenceStore
import java.io.IOException
import java.util.HashMap
import java.util.Timer

class LoadingActivity : BaseActivity() {

    @JvmField
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    stopTimers()
                    binding.progressBar.progress = 100
                    showInters(InterstitialManager.getInters("Inters_Loading"))
                }
                2 -> {
                    stopTimers()
                    binding.progressBar.progress = 100
                    navigateNext(this@LoadingActivity)
                }
                3 -> {
                    stopTimers()
                    binding.progressBar.progress = 100
                    showInters(InterstitialManager.getInters("Inters_Spare"))
                }
            }
        }

        // With no ad data this navigates at once. Otherwise navigation waits for the dismiss
        // callback, and the ad is shown in a coroutine that runs once the lifecycle is at least
        // CREATED and is cancelled when the activity is destroyed.
        private fun showInters(data: IntersData?) {
            if (data == null) {
                navigateNext(this@LoadingActivity)
                return
            }
            data.dismissCallBack = object : DismissListener {
                override fun dismiss() {
                    navigateNext(this@LoadingActivity)
                }
            }
            this@LoadingActivity.lifecycleScope.launchWhenCreated {
                AdController.showInters(this@LoadingActivity, data)
            }
        }
    }
    private var navigated = false

    /** Set by LoadingReadyCallback; LoadingTimer then moves on (message 2). */
    @JvmField
    var ready = false

    lateinit var binding: ActivityBinding
    private lateinit var animator: ValueAnimator
    private lateinit var timer: Timer
    private lateinit var timerTask: LoadingTimer

    private var notifyId = 0
    private var newsType = 0

    companion object {

        /**
         * This is the fallback value for both intent extras. A notifyId of 0 counts as a launch
         * not from a notification, because navigateNext tests for a value above 0.
         */
        const val DEFAULT_FLAGS = 0

        /**
         * With notifyId above 0, MainActivity gets both extras; for example notifyId 5 and
         * newsType 2 arrive as ExtraNotify=5 and ExtraNotifyNewsType=2. Otherwise, and only while
         * LifeApplication.isInBackground is set, the activity's own intent is started again,
         * followed by MainActivity carrying the zero extras. In every case the activity finishes.
         */
        fun navigateNext(activity: LoadingActivity) {

            val intent: Intent

            // notification
            if (activity.notifyId > 0) {
                intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("ExtraNotify", activity.notifyId)
                intent.putExtra("ExtraNotifyNewsType", activity.newsType)
                activity.startActivity(intent)
            } else {
                if (LifeApplication.isInBackground) {
                    activity.startActivity(activity.intent)
                    intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra("ExtraNotify", activity.notifyId)
                    intent.putExtra("ExtraNotifyNewsType", activity.newsType)
                    activity.startActivity(intent)
                }

            }

            activity.finish()

        }
    }

    /**
     * Views are looked up one by one, and missingId tracks which lookup failed so the exception
     * names it: loading_app_name if the image is absent, or progress_bar if only the bar is
     * absent.
     */
    override fun initViews() {
        val view = layoutInflater.inflate(R.layout.activity_loading, null, false)
        var missingId = R.id.loading_app_name
        val appName: AppCompatImageView? = view.findViewById(R.id.loading_app_name)
        if (appName != null) {
            missingId = R.id.progress_bar
            val progressBar: ProgressBar? = view.findViewById(R.id.progress_bar)
            if (progressBar != null) {
                binding = ActivityBinding(view as ConstraintLayout, appName, progressBar)
                setContentView(binding.root)
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun initData() {
        // Mobile ads: register the listener and start initialization once
        val eventHandler = LoadingEventHandler()
        MobileAds.initialize(this, eventHandler)
        LifeApplication.showLoadingOnStart = false

        // Remote config: settings, defaults from XML, then fetch and activate
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // 3600 seconds means a fetch can be served from the cache for up to one hour.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L)
        val settings = settingsBuilder.build()
        remoteConfig.setConfigSettingsAsync(settings)

        val context = applicationContext
        val defaults = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                // tag holds the element whose text is being read. Text under key or value is
                // stored, and a closing entry records the pair only if both were seen, then clears
                // them. For example, an entry with key a and value b gives defaults["a"] = "b".
                val xml: XmlPullParser = resources.getXml(R.xml.default_config)
                var eventType = xml.eventType
                var tag: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // tag is cleared at every end tag, so whitespace text between elements is
                        // not taken as a key or value.
                        tag = null
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        when (tag) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        remoteConfig.setDefaultsAsync(defaults)
        // Because the listener is registered with this activity, the Task API drops it when the
        // activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, RemoteConfigLoader(remoteConfig, this))

        // The starting intent goes through the same path as later intents, so notifyId and
        // newsType are filled in on the first launch too.
        onNewIntent(this.intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // If either extra is missing, its value is DEFAULT_FLAGS, which is 0.
        notifyId = intent?.getIntExtra("ExtraNotify", DEFAULT_FLAGS)!!
        newsType = intent?.getIntExtra("ExtraNotifyNewsType", DEFAULT_FLAGS)!!
    }

    override fun onBackPressed() {
        // 防止用户跳出loading页面
    }

    override fun onResume() {
        super.onResume()
        val totalLimit =
            PreferenceStore.preferences!!.getBoolean("Total_Max_Limit", false)
        val loadingInterstitialsLimit =
            PreferenceStore.preferences!!.getBoolean("Loading_Inters_Limit", false)
        val duration: Long;
        // Either limit flag gives 6000 ms. Otherwise the duration is 7000 ms when a loading
        // interstitial is available, or 20000 ms when none is; for example, no limits and no ad
        // gives 20 seconds.
        if (totalLimit || loadingInterstitialsLimit) {
            duration = 6000L
        }else{
            if (InterstitialManager.hasInters("Inters_Loading")) {
                duration = 7000L
            }else{
                duration = 20000L
            }

        }
         // A new animator from 0 to 100 is built on each resume, since onPause ends the previous
         // one.
         animator = ValueAnimator.ofInt(0, 100).setDuration(duration)

        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addUpdateListener(ProgressAnimationListener(this))
        animator.start()

        val scanCallback = app.util.ScanCallback()
        timer = Timer()
        timerTask = LoadingTimer(scanCallback, this)
        // The task runs at once and then every 1000 ms on the Timer's own thread. A new Timer is
        // needed on each resume because a cancelled Timer cannot schedule tasks again.
        timer.schedule(timerTask, 0, 1000)
        // A native ad is requested only for launches that came from a notification.
        if (notifyId > 0 ) {
            AdController.showNative(this, "Native_Scan")
        }
    }

    override fun onPause() {
        super.onPause()
        stopTimers()
        LifeApplication.loadingShown = false
    }

    /**
     * ValueAnimator.end jumps to the final value and notifies the update listeners. This runs from
     * the handler and again from onPause; repeating end and cancel on an already stopped animator,
     * timer and task has no effect.
     */
    fun stopTimers() {
        animator.end()
        timer.cancel()
        timerTask.cancel()
    }



}
