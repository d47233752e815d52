// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package threadcheck;

/** The thread-check setting. */
public final class ThreadCheckState {
    public static volatile int value;
}
