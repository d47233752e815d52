package g5;

/**
 * Stand-in for the ads SDK's releaser that app.util.AppUtils implements: f releases a handle.
 */
public interface vs0 {
    void f(Object handle);
}
