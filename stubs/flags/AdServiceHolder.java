// Plain stand-in for an outside library piece that only unreachable members of
// app/audio/AdManager name (shared/PLAN.md, "Library remnants"); no served package holds it.
package flags;

public final class AdServiceHolder {
    public static final Supplier supplier = new Supplier();

    public static final class Supplier {
        public Flag get() {
            return new Flag();
        }
    }

    public static final class Flag {
        public Object flagValue() {
            return null;
        }
    }
}
