package t3;

import h7.EventHub;

/**
 * Stand-in for the Crashlytics deferred-analytics handler that h7.EventHub registers with its
 * provider: it holds the hub it would connect once analytics is available.
 */
public final class q_2 {
    public final EventHub hub;

    public q_2(EventHub hub) {
        this.hub = hub;
    }
}
