// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package sdk;

import android.os.AsyncTask;

import java.util.HashSet;
import java.util.concurrent.Executor;

/** The SDK's settings: its listeners, the app id once set, and the executor it works on. */
public final class Sdk {
    public static final HashSet<SessionListener> listeners = new HashSet<>();
    public static volatile String applicationId;

    public static String appId() {
        return applicationId;
    }

    public static Executor executor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
