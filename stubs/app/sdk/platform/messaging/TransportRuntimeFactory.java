// Plain stand-in for TransportRuntimeFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty TransportRuntime.
package app.sdk.platform.messaging;

import app.sdk.platform.messaging.internal.ComponentHolder;
import app.sdk.platform.messaging.internal.EventSender;
import app.sdk.platform.messaging.internal.EventSource;
import app.sdk.platform.messaging.internal.Processor;
import app.sdk.platform.messaging.internal.SchemaStore;
import app.sdk.platform.serialization.EventSerializer;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class TransportRuntimeFactory implements Provider<TransportRuntime> {
    private TransportRuntimeFactory() {
    }

    public static TransportRuntimeFactory create(Provider<ComponentHolder> componentHolder, Provider<SchemaStore> schemaStore, Provider<EventSource> eventSource, Provider<EventSerializer> eventSerializer, Provider<EventSender> eventSender, Provider<Processor> processor, Provider<Executor> executor) {
        return new TransportRuntimeFactory();
    }

    @Override
    public TransportRuntime get() {
        return new TransportRuntime();
    }
}
