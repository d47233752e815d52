// Plain stand-in for an outside library piece that only unreachable members of
// app/core/OfflineSignalDb name (shared/PLAN.md, "Library remnants"); no served package holds it.
package script;

import interpreter.ScriptScope;

import java.util.ArrayList;

/** A script value that can be called with arguments in a scope. */
public abstract class ScriptFunction extends ScriptValue {
    public ScriptFunction(String name) {
        super(name);
    }

    public abstract ScriptValue call(ScriptScope scope, ArrayList arguments);
}
