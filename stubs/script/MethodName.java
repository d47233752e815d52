// Plain stand-in for an outside library piece that only unreachable members of
// app/core/OfflineSignalDb name (shared/PLAN.md, "Library remnants"); no served package holds it.
package script;

public final class MethodName {
    public final String name;

    public MethodName(String name) {
        this.name = name;
    }
}
