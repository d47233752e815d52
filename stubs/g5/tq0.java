package g5;

/**
 * Stand-in for the ads SDK's releasable handle that app.util.AppUtils.f releases: z releases it.
 */
public interface tq0 {
    void z();
}
