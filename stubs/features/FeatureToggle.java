// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package features;

import java.util.EnumSet;
import java.util.Set;

/** The SDK features switched on (none unless added); a Listener is told whether its feature is on. */
public final class FeatureToggle {
    public enum Feature {
        CrashShield,
        ThreadCheck
    }

    public interface Listener {
        void setEnabled(boolean enabled);
    }

    public static final Set<Feature> enabled = EnumSet.noneOf(Feature.class);

    public static boolean isEnabled(Feature feature) {
        return enabled.contains(feature);
    }
}
