// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package features;

import android.os.Build;

/** Whether the code runs in a test host (Robolectric) rather than on a device. */
public final class Environment {
    public static boolean isTest() {
        return "robolectric".equals(Build.FINGERPRINT);
    }
}
