package s;

/**
 * Stand-in for the enum-switch helper that app.json.JsonTreeAdapter switches on a token kind
 * with: the kind's position in its enum.
 */
public final class h_2 {
    public static int b(Enum<?> kind) {
        return kind.ordinal();
    }
}
