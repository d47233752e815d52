// Plain stand-in for an outside library piece that only unreachable members of
// app/core/OfflineSignalDb name (shared/PLAN.md, "Library remnants"); no served package holds it.
package common;

public class InvalidProtoException extends Exception {
    public InvalidProtoException(String message) {
        super(message);
    }
}
