package k7;

/**
 * Stand-in for the Crashlytics breadcrumb event that h7.EventHandlerAdapter passes to the hub's
 * handler; the callers read none of its members.
 */
public final class a_2 {
}
