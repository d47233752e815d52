// Plain stand-in for an outside library piece that only unreachable members of
// app/core/OfflineSignalDb name (shared/PLAN.md, "Library remnants"); no served package holds it.
package script;

import java.util.List;

public final class ArgumentChecks {
    public static void checkArgumentCount(String function, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(String.format("%s expects %d argument(s)", function, count));
        }
    }
}
