package v2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the app-events SDK's ANR handler that app.util.AppUtils.e starts: a says whether it
 * was started; a() sends the stored ANR reports (with no server here, none are sent).
 */
public final class b_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);

    public static void a() {
    }
}
