// Plain stand-in for EventSinkFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty EventSink.
package app.sdk.platform.messaging.internal.injection.modules;

import com.google.android.datatransport.TransportFactory;

import app.sdk.platform.ClientStatus;
import app.sdk.platform.messaging.internal.EventSink;
import app.sdk.platform.messaging.internal.Processor;
import app.sdk.platform.messaging.internal.encoding.Encoder;
import app.sdk.platform.runtime.timing.RuntimeClock;
import app.sdk.platform.serialization.EventSerializer;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class EventSinkFactory implements Provider<EventSink> {
    private EventSinkFactory() {
    }

    public static EventSinkFactory create(Provider<ClientStatus> clientStatus, Provider<TransportFactory> transportFactory, Provider<RuntimeClock> runtimeClock, Provider<EventSerializer> eventSerializer, Provider<Encoder> encoder, Provider<Processor> processor, Provider<Executor> backgroundExecutor) {
        return new EventSinkFactory();
    }

    @Override
    public EventSink get() {
        return new EventSink();
    }
}
