/*
 * Keeps one shared Dispatcher instance, created when its holder class is first used.
 */
package ads;

public final class Dispatcher {

    public static final class DataHelperHolder {
        public static final Dispatcher INSTANCE = new Dispatcher();
    }
}
