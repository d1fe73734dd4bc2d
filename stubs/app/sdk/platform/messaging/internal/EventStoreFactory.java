// Plain stand-in for EventStoreFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty EventStore.
package app.sdk.platform.messaging.internal;

import javax.inject.Provider;

public final class EventStoreFactory implements Provider<EventStore> {
    private EventStoreFactory() {
    }

    public static EventStoreFactory create(Provider<EventHandler> retryHandler) {
        return new EventStoreFactory();
    }

    @Override
    public EventStore get() {
        return new EventStore();
    }
}
