// Plain stand-in for an outside library piece (the Crashlytics analytics event logger) that
// unreachable members of app/audio/AdManager and h7/EventHub, AnalyticsEventForwarder name
// (shared/PLAN.md, "Library remnants"); no served package holds it.
package logging;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(Bundle bundle);
}
