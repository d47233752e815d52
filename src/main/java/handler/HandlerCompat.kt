package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * We do both: try [Handler.createAsync] when available and reflect on `Handler(looper, null, true)` constructor
 * when [Handler.createAsync] is not available.
 */
object HandlerCompat {
    /**
     * Cached Choreographer instance.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Dispatcher on the main looper, or null when creating it fails.
     */
    val MAIN: HandlerDispatcher? = runCatching {
        // Any failure while building the handler leaves MAIN null instead of failing object
        // initialisation.
        Looper.getMainLooper().createHandler().asCoroutineDispatcher()
    }.getOrNull()

    /**
     * 创建异步 Handler：API 28 及以上调用 createAsync，否则反射调用 Handler(looper, null, true) 构造函数。
     */
    @JvmStatic
    fun Looper.createHandler(): Handler = if (Build.VERSION.SDK_INT >= 28) {
        // createAsync is called by reflection, so a lookup failure throws here rather than falling
        // back.
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
    } else {
        try {
            // Only NoSuchMethodException falls back; other reflection errors from this constructor
            // still propagate.
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            ).newInstance(this, null, true)
        } catch (e: NoSuchMethodException) {
            // No such constructor: fall back to a plain handler
            Handler(this)
        }
    }
}
