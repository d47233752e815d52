// Plain stand-in for an outside library piece that only unreachable members of
// app/core/OfflineSignalDb name (shared/PLAN.md, "Library remnants"); no served package holds it.
package script;

import java.util.HashMap;
import java.util.Map;

/** A script object: its properties by name. */
public class ScriptObject {
    public final Map<String, ScriptValue> properties = new HashMap<>();

    public boolean hasProperty(String name) {
        return properties.containsKey(name);
    }

    public ScriptValue getProperty(String name) {
        return properties.get(name);
    }
}
