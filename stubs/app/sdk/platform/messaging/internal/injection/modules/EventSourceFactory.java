// Plain stand-in for EventSourceFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty EventSource.
package app.sdk.platform.messaging.internal.injection.modules;

import app.sdk.platform.clock.SystemClock;
import app.sdk.platform.messaging.internal.EventSource;
import app.sdk.platform.messaging.internal.PayloadTransformer;

import javax.inject.Provider;

public final class EventSourceFactory implements Provider<EventSource> {
    private EventSourceFactory() {
    }

    public static EventSourceFactory create(TransportModule transportModule, Provider<PayloadTransformer> payloadTransformer, Provider<SystemClock> systemClock) {
        return new EventSourceFactory();
    }

    @Override
    public EventSource get() {
        return new EventSource();
    }
}
