package k7;

/**
 * Stand-in for the Crashlytics breadcrumb handler of h7.EventHub and h7.EventHandlerAdapter: g
 * takes one event.
 */
public interface b_2 {
    void g(a_2 event);
}
