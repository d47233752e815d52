/*
 * Passes each analytics event to whatever listener the EventHub holds at the moment of the call,
 * so later swaps take effect.
 */
package h7;

import android.os.Bundle;

import logging.AnalyticsLogger;

public final class AnalyticsEventForwarder implements AnalyticsLogger {
    public final EventHub hub;

    public AnalyticsEventForwarder(EventHub hub) {
        this.hub = hub;
    }

    @Override
    public final void logEvent(Bundle eventData) {
        hub.analyticsListener.logEvent(eventData);
    }
}
