// Plain stand-in for an outside library piece that only unreachable members of
// app/audio/AdManager name (shared/PLAN.md, "Library remnants"); no served package holds it.
package math;

public final class Arith {
    /** a * b / c + d, the frame-length formula getFrameSize calls it for. */
    public static int mulDivAdd(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}
