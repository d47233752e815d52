// Plain stand-in for an outside library piece that only unreachable members of
// app/core/OfflineSignalDb name (shared/PLAN.md, "Library remnants"); no served package holds it.
package common;

/** Makes values of one fixed kind. */
public final class ValueFactory {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }
}
