// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package crashshield;

/** Whether crash shielding is on. */
public final class CrashShieldState {
    public static volatile boolean enabled;
}
