// Plain stand-in for an outside library piece that only unreachable members of
// app/core/CoreSetup name (shared/PLAN.md, "Library remnants"); no served package holds it.
package measurement;

/** The config flag getConfig reads; with no flag server here it keeps its default, null. */
public final class AdServiceHolder {
    public static final AdServiceHolder instance = new AdServiceHolder();
    private final Config config = new Config(null);

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        private final Object value;

        public Config(Object value) {
            this.value = value;
        }

        public Object load() {
            return value;
        }
    }
}
