// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package crashhandling;

/**
 * The crash handler the SDK installs: it passes each uncaught exception on to the handler it
 * replaced. Companion.install sends stored crash reports; with no server here there is none to send to.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static final String TAG = "CrashHandler";
    public static CrashHandler instance;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    public static final class Companion {
        public static void install() {
        }
    }
}
