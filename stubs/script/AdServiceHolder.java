// Plain stand-in for an outside library piece that only unreachable members of
// app/core/OfflineSignalDb name (shared/PLAN.md, "Library remnants"); no served package holds it.
package script;

/** The numeric flag getValue reads; with no flag server here it keeps its default, 0. */
public final class AdServiceHolder {
    public static final AdServiceHolder instance = new AdServiceHolder();
    private final Flag value = new Flag(0L);

    public Flag getValue() {
        return value;
    }

    public static final class Flag {
        private final long number;

        public Flag(long number) {
            this.number = number;
        }

        public long getNumber() {
            return number;
        }
    }
}
