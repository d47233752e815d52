// Plain stand-in for an outside library piece that only unreachable members of
// app/data/ResultAdapter name (shared/PLAN.md, "Library remnants"); no served package holds it.
package t3;

public final class w_2 {
    public interface a_2 {
        Object apply(Object obj);
    }
}
