package e2;

/**
 * Stand-in for the app-events SDK's settings that app.util.AppUtils.e asks whether app events
 * are logged on their own; off unless set.
 */
public final class m0_2 {
    public static volatile boolean autoLogEnabled;

    public static boolean c() {
        return autoLogEnabled;
    }
}
