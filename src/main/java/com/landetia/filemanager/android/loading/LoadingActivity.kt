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
import androidx.fragment.app.r0_2
import androidx.lifecycle.p
import app.data.DismissListener
import app.data.IntersData
import app.loading.LoadingEventHandler
import app.loading.LoadingTimer
import app.loading.ProgressAnimationListener
import splash.RemoteConfigCompleteListener
import ads.AdController
import com.landetia.filemanager.android.LifeApplication
import com.landetia.filemanager.android.R
import com.landetia.filemanager.android.main.MainActivity
import f4.r2_2
import f4.r_2
import f4.s2_2
import f4.t2_2
import f4.u2_2
import g5.b10
import g5.ga0
import g5.gr
import g5.oa0
import g5.ps
import base.BaseActivity
import j8.a_2
import j8.b_2
import j8.i_2
import j8.l_2
import k8.f_2
import k8.g_2
import databinding.ActivityBinding
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import s3.h_2
import prefs.PreferenceStore
import java.io.IOException
import java.util.HashMap
import java.util.Timer

class LoadingActivity : BaseActivity() {

    /**
     * Bound to the main looper, so the progress bar and navigation are touched on the UI thread
     * whichever thread posts the message.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Every branch stops the animator and timer first, so nothing moves the bar again
            // after it is forced to 100. 1 and 3 try an interstitial (loading or spare); 2 goes
            // straight on.
            when (msg.what) {
                1 -> {
                    stopTimers()
                    binding.progressBar.progress = 100
                    showInters(AdController.getInters("Inters_Loading"))
                }
                2 -> {
                    stopTimers()
                    binding.progressBar.progress = 100
                    navigateNext(this@LoadingActivity)
                }
                3 -> {
                    stopTimers()
                    binding.progressBar.progress = 100
                    showInters(AdController.getInters("Inters_Spare"))
                }
            }
        }

        private fun showInters(data: IntersData?) {
            // With no interstitial available, navigate at once; otherwise navigation waits for the
            // ad's dismiss callback.
            if (data == null) {
                navigateNext(this@LoadingActivity)
                return
            }
            data.dismissCallBack = object : DismissListener {
                override fun dismiss() {
                    navigateNext(this@LoadingActivity)
                }
            }
            ca.f_2.k(this@LoadingActivity).g {
                p.d()
                adController.showInters(this@LoadingActivity, data)
            }
        }
    }
    private var navigated = false

    lateinit var binding: ActivityBinding
    private lateinit var animator: ValueAnimator
    private lateinit var timer: Timer
    private lateinit var timerTask: LoadingTimer

    private var notifyId = 0
    private var newsType = 0

    companion object {

        const val DEFAULT_FLAGS = 0

        fun navigateNext(activity: LoadingActivity) {

            val intent: Intent

            // notification
            if (activity.notifyId > 0) {
                intent = Intent(activity, MainActivity::class.java)
                intent.putExtra("ExtraNotify", activity.notifyId)
                intent.putExtra("ExtraNotifyNewsType", activity.newsType)
                activity.startActivity(intent)
            } else {
                // When neither case applies, nothing is started and the activity still finishes
                // below.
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

    override fun bindLayout() {
        val view = layoutInflater.inflate(R.layout.activity_loading, null, false)
        // Tracks which lookup failed, so the exception names the first missing view.
        var missingId = R.id.loading_app_name
        val appName = p.g(view, R.id.loading_app_name) as AppCompatImageView?
        if (appName != null) {
            missingId = R.id.progress_bar
            val progressBar = p.g(view, R.id.progress_bar) as ProgressBar?
            if (progressBar != null) {
                binding = ActivityBinding(view as ConstraintLayout, appName, progressBar)
                setContentView(binding.root)
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun initServices() {
        // Mobile ads: register the listener and start initialization once
        val eventHandler = LoadingEventHandler()
        val adsManager = u2_2.c()
        // Only the first caller while neither flag is set gets true and runs initialization;
        // callers arriving while c is set just queue their listener.
        val needsInit = synchronized(adsManager.a) {
            if (adsManager.c) {
                adsManager.b.add(eventHandler)
                false
            } else if (!adsManager.d) {
                adsManager.c = true
                adsManager.b.add(eventHandler)
                true
            } else {
                adsManager.b()
                false
            }
        }
        // Initialization runs outside the first lock, under e, so listener registration is not
        // held up by it.
        if (needsInit) {
            synchronized(adsManager.e) {
                try {
                    adsManager.a(this)
                    adsManager.f.l1(t2_2(adsManager))
                    adsManager.f.z0(b10())
                } catch (e: RemoteException) {
                    oa0.h("MobileAdsSettingManager initialization failed", e)
                }
                gr.b(this)
                // Both branches also require the same r_2 check on gr.A8; if neither matches,
                // initialization runs on this thread.
                if ((ps.a.d() as Boolean) && (r_2.d.c.a(gr.A8) as Boolean)) {
                    oa0.b("Initializing on bg thread")
                    ga0.a.execute(r2_2(adsManager, this))
                } else if ((ps.b.d() as Boolean) && (r_2.d.c.a(gr.A8) as Boolean)) {
                    ga0.b.execute(s2_2(adsManager, this))
                } else {
                    oa0.b("Initializing on calling thread")
                    adsManager.e(this)
                }
            }
        }
        LifeApplication.showLoadingOnStart = false

        // Remote config: settings, defaults from XML, then fetch and activate
        val firebaseApp = a7.d_2.b()
        firebaseApp.a()
        val remoteConfig = (firebaseApp.d.a(l_2::class.java) as l_2).c()
        val settingsBuilder = i_2.a_2()
        settingsBuilder.a = 3600L
        val settings = i_2(settingsBuilder)
        val executor = remoteConfig.c
        s5.l_2.c(a_2(remoteConfig, settings), executor)

        val context = remoteConfig.a
        val defaults = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml: XmlPullParser = resources.getXml(R.xml.default_config)
                var eventType = xml.eventType
                var tag: String? = null
                var key: String? = null
                var value: String? = null
                // tag is cleared at every end tag, so only text directly inside key or value is
                // recorded.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                // A repeated key overwrites the earlier value, since defaults is a
                                // plain map.
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Reset after each entry so a key or value cannot carry into the next
                            // entry.
                            key = null
                            value = null
                        }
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

        val defaultsContainer: f_2? = try {
            val array = JSONArray()
            val metadata = JSONObject()
            val configs = JSONObject(defaults as Map<*, *>)
            f_2(configs, f_2.f, array, metadata)
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            s5.l_2.e(null)
            null
        }
        if (defaultsContainer != null) {
            remoteConfig.f.c(defaultsContainer).p(r0_2())
        }

        val fetchHandler = remoteConfig.g
        val minimumFetchInterval = fetchHandler.g.a.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.a_2.i
        )
        fetchHandler.e.b().i(fetchHandler.c, g_2(fetchHandler, minimumFetchInterval))
            .p(b_2())
            .o(remoteConfig.c, h_2(remoteConfig))
            .b(this, RemoteConfigCompleteListener(remoteConfig, this))

        // Reads the launch intent's extras the same way as a later delivered intent.
        onNewIntent(this.intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra gives 0; a null intent throws here.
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
        // Either limit gives the shortest run (6 s), an available loading interstitial 7 s,
        // otherwise 20 s.
        if (totalLimit || loadingInterstitialsLimit) {
            duration = 6000L
        }else{
            if (AdController.hasInters("Inters_Loading")) {
                duration = 7000L
            }else{
                duration = 20000L
            }

        }
         // The bar goes 0 to 100 over the whole duration, e.g. about 50 halfway through a 20000 ms
         // run.
         animator = ValueAnimator.ofInt(0, 100).setDuration(duration)

        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addUpdateListener(ProgressAnimationListener(this))
        animator.start()

        val scanCallback = ca.o_2()
        // A new Timer each resume, because onPause cancels the old one and a cancelled Timer
        // cannot be scheduled again.
        timer = Timer()
        timerTask = LoadingTimer(scanCallback, this)
        // First run is immediate, then every 1000 ms.
        timer.schedule(timerTask, 0, 1000)
        if (notifyId > 0 ) {
            adController.showNative(this, "Native_Scan")
        }
    }

    override fun onPause() {
        super.onPause()
        stopTimers()
        LifeApplication.loadingShown = false
    }

    /**
     * Needs onResume to have run first; before that the lateinit fields are unset and this throws.
     * end() jumps the animator to its final value rather than stopping where it is.
     */
    fun stopTimers() {
        animator.end()
        timer.cancel()
        timerTask.cancel()
    }



}
