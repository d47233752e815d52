package g5;

/**
 * Stand-in for an ads SDK marker interface that app.util.AppUtils implements; it declares no
 * members the app uses.
 */
public interface us2 {
}
