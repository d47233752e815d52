// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package sdk;

/** A listener the SDK tells of session changes. */
public interface SessionListener {
}
