// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package analysis;

/** Whether exception analysis reports crash-shield events. */
public final class SyncRequester {
    public static volatile boolean crashShield;
}
