package s2;

/**
 * Stand-in for the app-events SDK's feature manager; a_2 is its callback, which
 * app.util.AppUtils implements: e is told whether the feature is on.
 */
public final class l_2 {
    public interface a_2 {
        void e(boolean enabled);
    }
}
