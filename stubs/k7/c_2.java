package k7;

/**
 * Stand-in for the Crashlytics placeholder breadcrumb handler h7.EventHub starts with: it drops
 * each event (the hub keeps them until a real handler is set).
 */
public final class c_2 implements b_2 {
    @Override
    public void g(a_2 event) {
    }
}
