package l7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Crashlytics task helpers whose continuation executor h7.DeferredTask reads (so
 * the helpers are initialised) before it queues its job.
 */
public final class m0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
