// Plain stand-in for an outside library piece that only unreachable members of
// app/core/OfflineSignalDb name (shared/PLAN.md, "Library remnants"); no served package holds it.
package common;

/** A stored offline signal: the serialized bytes it was parsed from. */
public final class SignalProto {
    public final byte[] data;

    private SignalProto(byte[] data) {
        this.data = data;
    }

    // A NULL blob holds no signal.
    public static SignalProto parseFrom(byte[] data) throws InvalidProtoException {
        if (data == null) {
            throw new InvalidProtoException("no data");
        }
        return new SignalProto(data);
    }
}
