/*
 * Holds the current analytics listener and event handler, both volatile so other threads see
 * replacements, plus a list of queued events. They start as an AdManager and a k7.c_2.
 */
package h7;

import app.audio.AdManager;

import g7.y;

import java.util.ArrayList;

import logging.AnalyticsLogger;

import t3.q_2;

public final class EventHub  {
    public volatile AnalyticsLogger analyticsListener;
    public volatile k7.b_2 eventHandler;

    public final ArrayList pendingEvents;

    public EventHub(b8.a_2<e7.a_2> provider) {
        k7.b_2 noOpEventHandler = new k7.c_2();
        AnalyticsLogger noOpAnalyticsListener = new AdManager();
        this.eventHandler = noOpEventHandler;
        this.pendingEvents = new ArrayList();
        this.analyticsListener = noOpAnalyticsListener;

        ((y) provider).a(new q_2(this));
    }
}
