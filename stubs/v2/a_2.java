package v2;

import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the app-events SDK's ANR detector that app.util.AppUtils.e schedules: b is its
 * scheduler, d the check it runs (whether the main thread is blocked).
 */
public final class a_2 {
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static volatile Thread.State lastMainState;
    public static final Runnable d = () -> lastMainState = Looper.getMainLooper().getThread().getState();
}
