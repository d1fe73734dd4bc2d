// Plain stand-in for ComponentSetFactory, a class of an outside messaging SDK whose core is not in the tree, not served and not
// rebuilt; only app/transport/component's generated wiring names it.
// get() hands out a new, empty ComponentHolder.
package app.sdk.platform.messaging.internal;

import app.sdk.platform.messaging.internal.encoding.Encoder;
import app.sdk.platform.messaging.model.MetricStore;
import app.sdk.platform.serialization.EventSerializer;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ComponentSetFactory implements Provider<ComponentHolder> {
    private ComponentSetFactory() {
    }

    public static ComponentSetFactory create(Provider<l.g.d.a<String>> prefixes, Provider<l.g.d.a<String>> names, Provider<Logger> logger, Provider<Encoder> encoder, Provider<ModelRepository> modelRepository, Provider<WorkScheduler> workScheduler, Provider<Config> config, Provider<EventStore> eventStore, Provider<Uploader> uploader, Provider<MetricStore> metricStore, Provider<TransportSender> transportSender, Provider<EventSerializer> eventSerializer, Provider<EventSource> eventSource, Provider<AppModule> appModule, Provider<Executor> backgroundExecutor) {
        return new ComponentSetFactory();
    }

    @Override
    public ComponentHolder get() {
        return new ComponentHolder();
    }
}
