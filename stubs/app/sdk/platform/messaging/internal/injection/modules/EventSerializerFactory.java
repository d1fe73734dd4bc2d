// Plain stand-in for EventSerializerFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty EventSerializer.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.serialization.EventSerializer;

import javax.inject.Provider;

public final class EventSerializerFactory implements Provider<EventSerializer> {
    private EventSerializerFactory() {
    }

    public static EventSerializerFactory create(TransportModule transportModule) {
        return new EventSerializerFactory();
    }

    @Override
    public EventSerializer get() {
        return new EventSerializer();
    }
}
