package g5;

/**
 * Stand-in for the ads SDK's fixed-size buffer that app.util.AppUtils keeps one of: it holds up to
 * its capacity.
 */
public final class zm0 {
    public final Object[] items;

    public zm0(int capacity) {
        items = new Object[capacity];
    }
}
