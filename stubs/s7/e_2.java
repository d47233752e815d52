package s7;

/**
 * Stand-in for the Crashlytics settings request h7.DeferredTask runs its job with; the callers read
 * none of its members.
 */
public final class e_2 {
}
