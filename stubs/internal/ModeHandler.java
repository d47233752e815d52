// Plain stand-in for an outside library piece that only unreachable members of
// app/audio/AdManager name (shared/PLAN.md, "Library remnants"); no served package holds it.
package internal;

public final class ModeHandler {
    public final int type;

    public ModeHandler(int type) {
        this.type = type;
    }
}
