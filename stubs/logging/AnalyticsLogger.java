// Plain stand-in for an outside library piece that only unreachable members of
// app/audio/AdManager name (shared/PLAN.md, "Library remnants"); no served package holds it.
package logging;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(Bundle bundle);
}
