// Plain stand-in for EventFilterFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty EventFilter.
package app.sdk.platform.messaging.model;

import javax.inject.Provider;

public final class EventFilterFactory implements Provider<EventFilter> {
    private EventFilterFactory() {
    }

    public static EventFilterFactory create() {
        return new EventFilterFactory();
    }

    @Override
    public EventFilter get() {
        return new EventFilter();
    }
}
