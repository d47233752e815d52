// Plain stand-in for an outside library piece that only unreachable members of
// app/core/OfflineSignalDb name (shared/PLAN.md, "Library remnants"); no served package holds it.
package common;

public interface Releaser {
    void release(Object obj);
}
