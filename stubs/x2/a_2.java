package x2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for the app-events SDK's crash shield that app.util.AppUtils.e runs under: a records an
 * object whose code threw, b says whether it did, so its code is not run again.
 */
public final class a_2 {
    private static final Set<Object> crashing = Collections.newSetFromMap(new WeakHashMap<>());

    public static synchronized void a(Object o, Throwable t) {
        crashing.add(o);
    }

    public static synchronized boolean b(Object o) {
        return crashing.contains(o);
    }
}
