// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package crashreport;

import java.io.FilenameFilter;

/** Picks the crash-shield reports out of the crash-report folder. */
public final class Scheduler {
    public static final FilenameFilter filter = (dir, name) -> name.startsWith("crash_shield_") && name.endsWith(".json");
}
