// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package analytics;

/** A source of the current config value. */
public interface AdConfigSource {
    Object getConfig();
}
