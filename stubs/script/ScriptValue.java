// Plain stand-in for an outside library piece that only unreachable members of
// app/core/OfflineSignalDb name (shared/PLAN.md, "Library remnants"); no served package holds it.
package script;

/** A script value; TRUE and FALSE are the shared booleans. */
public class ScriptValue {
    public static final ScriptValue TRUE = new ScriptValue("true");
    public static final ScriptValue FALSE = new ScriptValue("false");
    private final String text;

    public ScriptValue(String text) {
        this.text = text;
    }

    public String asString() {
        return text;
    }
}
