// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package sdk;

/** Whether the SDK logs app events on its own; off unless set. */
public final class Flags {
    public static volatile boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
