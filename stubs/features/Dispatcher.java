// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package features;

import java.util.ArrayList;
import java.util.List;

/** Work handed on for sending, in the order it came. */
public final class Dispatcher {
    public static final List<Object> queue = new ArrayList<>();

    public static synchronized void enqueue(Object work) {
        queue.add(work);
    }
}
