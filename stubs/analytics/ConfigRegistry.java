// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package analytics;

import java.util.ArrayList;
import java.util.List;

public final class ConfigRegistry {
    public static final List entries = new ArrayList();
}
