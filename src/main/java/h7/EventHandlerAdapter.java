/*
 * Forwards events to the hub's current handler, and also queues them in pendingEvents while that
 * handler is a k7.c_2.
 */
package h7;

public final class EventHandlerAdapter implements k7.b_2 {
    public final EventHub hub;

    public EventHandlerAdapter(EventHub hub) {
        this.hub = hub;
    }

    @Override
    public final void g(k7.a_2 messageEvent) {
        EventHub eventHub = this.hub;
        // Holding the hub's lock stops concurrent calls from changing the unsynchronised
        // pendingEvents list at the same time.
        synchronized (eventHub) {
            if ((eventHub.eventHandler instanceof k7.c_2)) {
                eventHub.pendingEvents.add(messageEvent);
            }
            eventHub.eventHandler.g(messageEvent);
        }
    }
}
