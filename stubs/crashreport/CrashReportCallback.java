// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package crashreport;

/** The answer handler for an uploaded crash report: it holds the report the answer is about. */
public final class CrashReportCallback {
    public final CrashReport report;

    public CrashReportCallback(CrashReport report) {
        this.report = report;
    }
}
