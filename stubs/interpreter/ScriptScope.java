// Plain stand-in for an outside library piece that only unreachable members of
// app/core/OfflineSignalDb name (shared/PLAN.md, "Library remnants"); no served package holds it.
package interpreter;

import script.ScriptValue;

/** The scope script arguments are evaluated in; a plain value evaluates to itself. */
public class ScriptScope {
    public ScriptValue evaluate(ScriptValue value) {
        return value;
    }
}
