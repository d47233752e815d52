// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package instrument;

import java.io.File;

/** The folder crash reports are kept in, once set; null before. */
public final class CrashFiles {
    public static volatile File directory;

    public static File dir() {
        return directory;
    }
}
