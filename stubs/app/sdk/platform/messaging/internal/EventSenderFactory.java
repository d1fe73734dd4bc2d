// Plain stand-in for EventSenderFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty EventSender.
package app.sdk.platform.messaging.internal;

import app.sdk.platform.messaging.internal.encoding.Encoder;
import app.sdk.platform.messaging.model.MetricStore;

import javax.inject.Provider;

public final class EventSenderFactory implements Provider<EventSender> {
    private EventSenderFactory() {
    }

    public static EventSenderFactory create(Provider<EventStore> eventStore, Provider<Encoder> encoder, Provider<Config> config, Provider<Uploader> uploader, Provider<Logger> logger, Provider<MetricStore> metricStore, Provider<EventSink> eventSink, Provider<EventSource> eventSource) {
        return new EventSenderFactory();
    }

    @Override
    public EventSender get() {
        return new EventSender();
    }
}
