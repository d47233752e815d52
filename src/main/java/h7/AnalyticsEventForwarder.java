package h7;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements j7.a_2 {
    public final EventHub hub;

    public AnalyticsEventForwarder(EventHub hub) {
        this.hub = hub;
    }

    @Override
    public final void b(Bundle eventData) {
        // The volatile listener is read on each call, so a replacement set on the hub takes effect
        // at once.
        hub.analyticsListener.b(eventData);
    }
}
