/*
 * Builds the transport-side object graph on top of an existing AppSetupComponent and yields one
 * TransportRuntime. Eighteen small provider classes forward to the setup component's getters and
 * reject null, while the rest of the graph comes from the TransportModule, DataModule, AppModule
 * and TransportFactory given to the Builder. initialize wires these in dependency order: model
 * store and repository, then the component holder, the event sink and sender, and finally the
 * runtime. Bridging providers add no caching of their own; only the providers wrapped in
 * DoubleCheck here keep the first object they build.
 */
package app.transport.component;

import android.app.Application;

import com.google.android.datatransport.TransportFactory;

import app.sdk.platform.ClientStatus;
import app.sdk.platform.clock.SystemClock;
import app.sdk.platform.messaging.TransportRuntime;
import app.sdk.platform.messaging.TransportRuntimeFactory;
import app.sdk.platform.messaging.dagger.internal.DoubleCheck;
import app.sdk.platform.messaging.dagger.internal.InstanceFactory;
import app.sdk.platform.messaging.dagger.internal.Preconditions;
import app.sdk.platform.messaging.internal.AppModule;
import app.sdk.platform.messaging.internal.Clock;
import app.sdk.platform.messaging.internal.ComponentHolder;
import app.sdk.platform.messaging.internal.ComponentSetFactory;
import app.sdk.platform.messaging.internal.Config;
import app.sdk.platform.messaging.internal.EventSender;
import app.sdk.platform.messaging.internal.EventSenderFactory;
import app.sdk.platform.messaging.internal.EventSink;
import app.sdk.platform.messaging.internal.EventSource;
import app.sdk.platform.messaging.internal.EventStore;
import app.sdk.platform.messaging.internal.Logger;
import app.sdk.platform.messaging.internal.ModelClient;
import app.sdk.platform.messaging.internal.ModelClientFactory;
import app.sdk.platform.messaging.internal.ModelRepository;
import app.sdk.platform.messaging.internal.PayloadTransformer;
import app.sdk.platform.messaging.internal.Processor;
import app.sdk.platform.messaging.internal.SchemaStore;
import app.sdk.platform.messaging.internal.TransportSender;
import app.sdk.platform.messaging.internal.Uploader;
import app.sdk.platform.messaging.internal.WorkScheduler;
import app.sdk.platform.messaging.internal.encoding.Encoder;
import app.sdk.platform.messaging.internal.injection.modules.ClientStatusFactory;
import app.sdk.platform.messaging.internal.injection.modules.DataModule;
import app.sdk.platform.messaging.internal.injection.modules.EventSerializerFactory;
import app.sdk.platform.messaging.internal.injection.modules.EventSinkFactory;
import app.sdk.platform.messaging.internal.injection.modules.EventSourceFactory;
import app.sdk.platform.messaging.internal.injection.modules.ModelFactory;
import app.sdk.platform.messaging.internal.injection.modules.ModelRepositoryFactory;
import app.sdk.platform.messaging.internal.injection.modules.ModelStoreFactory;
import app.sdk.platform.messaging.internal.injection.modules.PayloadTransformerFactory;
import app.sdk.platform.messaging.internal.injection.modules.TransportModule;
import app.sdk.platform.messaging.internal.injection.modules.TransportSenderFactory;
import app.sdk.platform.messaging.model.MetricStore;
import app.sdk.platform.runtime.timing.RuntimeClock;
import app.sdk.platform.serialization.EventSerializer;
import app.sdk.protocol.remote.api.service.stubs.ModelService;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import l.c.e_2;
import l.c.v0;

/**
 * getTransportRuntime is the only getter, so every other provider is reached only through the
 * runtime's dependency chain.
 */
public final class TransportComponentImpl implements TransportComponent {
  public Provider<SchemaStore> schemaStore;

  public Provider<ClientStatus> clientStatus;

  public Provider<TransportFactory> transportFactory;

  public Provider<RuntimeClock> runtimeClock;

  public Provider<Processor> processor;

  public Provider<EventSink> eventSink;

  public Provider<EventSender> eventSender;

  public Provider<Executor> executor;

  public Provider<TransportRuntime> transportRuntime;

  public Provider<l.g.d.a<String>> prefixes;

  public Provider<l.g.d.a<String>> names;

  public Provider<Logger> logger;

  public Provider<Encoder> encoder;

  public Provider<e_2> dispatcher;

  /**
   * model is an unscoped factory, while modelStore built from it is wrapped in DoubleCheck and
   * keeps its first instance.
   */
  public Provider<v0> model;

  public Provider<ModelService.ModelStore> modelStore;

  public Provider<ModelClient> modelClient;

  public Provider<Application> application;

  public Provider<Clock> clock;

  public Provider<ModelRepository> modelRepository;

  public Provider<WorkScheduler> workScheduler;

  public Provider<Config> config;

  public Provider<EventStore> eventStore;

  public Provider<Uploader> uploader;

  public Provider<MetricStore> metricStore;

  public Provider<PayloadTransformer> payloadTransformer;

  public Provider<TransportSender> transportSender;

  public Provider<EventSerializer> eventSerializer;

  public Provider<SystemClock> systemClock;

  public Provider<EventSource> eventSource;

  public Provider<AppModule> appModule;

  public Provider<Executor> backgroundExecutor;

  public Provider<ComponentHolder> componentHolder;

  /**
   * The bridging providers each hold their own reference to this same component, passed in by
   * initialize.
   */
  public final AppSetupComponent appSetupComponent;

  public final TransportModule transportModule;

  public TransportComponentImpl(
      TransportModule transportModuleParam,
      DataModule dataModuleParam,
      AppSetupComponent appSetupComponentParam,
      AppModule appModuleParam,
      TransportFactory transportFactoryParam) {
    // Both fields are set before initialize, which works from its parameters rather than these
    // fields.
    this.appSetupComponent = appSetupComponentParam;
    this.transportModule = transportModuleParam;
    initialize(
        transportModuleParam,
        dataModuleParam,
        appSetupComponentParam,
        appModuleParam,
        transportFactoryParam);
  }

  /**
   * Returns the concrete builder typed as the interface, so callers use only the interface's
   * setters.
   */
  public static TransportComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public TransportRuntime getTransportRuntime() {
    // initialize only connects providers; the first call here is what builds the runtime and,
    // through DoubleCheck, its cached dependencies.
    return transportRuntime.get();
  }

  // Wires the providers of the component's dependency graph.
  @SuppressWarnings("unchecked")
  public final void initialize(
      final TransportModule transportModuleParam,
      final DataModule dataModuleParam,
      final AppSetupComponent appSetupComponentParam,
      final AppModule appModuleParam,
      final TransportFactory transportFactoryParam) {
    // A factory receives the provider held in a field when it is called, so each provider must be
    // assigned before any line that passes it on. dispatcher is needed by modelStore just below,
    // and the other four bridges here are passed on later to componentHolder and eventSink.
    this.prefixes = new PrefixesProvider(appSetupComponentParam);
    this.names = new NamesProvider(appSetupComponentParam);
    this.logger = new LoggerProvider(appSetupComponentParam);
    this.encoder = new EncoderProvider(appSetupComponentParam);
    this.dispatcher = new DispatcherProvider(appSetupComponentParam);
    // model and dispatcher feed modelStore, which feeds modelClient, which in turn feeds
    // modelRepository.
    this.model = ModelFactory.create(dataModuleParam);
    this.modelStore =
        DoubleCheck.provider(ModelStoreFactory.create(dataModuleParam, dispatcher, model));
    this.modelClient = DoubleCheck.provider(ModelClientFactory.create(modelStore));
    // The application and clock bridges must exist before modelRepository is created on the next
    // lines.
    this.application = new ApplicationProvider(appSetupComponentParam);
    this.clock = new ClockProvider(appSetupComponentParam);
    this.modelRepository =
        DoubleCheck.provider(
            ModelRepositoryFactory.create(
                transportModuleParam, modelClient, application, clock));
    // These bridges are inputs to componentHolder and, except workScheduler, to eventSender as
    // well.
    this.workScheduler = new WorkSchedulerProvider(appSetupComponentParam);
    this.config = new ConfigProvider(appSetupComponentParam);
    this.eventStore = new EventStoreProvider(appSetupComponentParam);
    this.uploader = new UploaderProvider(appSetupComponentParam);
    this.metricStore = new MetricStoreProvider(appSetupComponentParam);
    // payloadTransformer is passed to both transportSender and eventSource, so it must be assigned
    // before either; it is not wrapped in DoubleCheck, so whether both share one instance is up to
    // its factory.
    this.payloadTransformer = PayloadTransformerFactory.create(transportModuleParam);
    this.transportSender =
        TransportSenderFactory.create(transportModuleParam, payloadTransformer);
    this.eventSerializer = EventSerializerFactory.create(transportModuleParam);
    // The systemClock bridge must be assigned before eventSource, which takes it together with
    // payloadTransformer.
    this.systemClock = new SystemClockProvider(appSetupComponentParam);
    this.eventSource =
        EventSourceFactory.create(transportModuleParam, payloadTransformer, systemClock);
    // Wraps the supplied AppModule so it can be passed where a provider is expected; get() returns
    // that same object.
    this.appModule = InstanceFactory.create(appModuleParam);
    this.backgroundExecutor = new BackgroundExecutorProvider(appSetupComponentParam);
    // componentHolder takes fifteen providers, all assigned above, and DoubleCheck keeps the
    // single holder it builds.
    this.componentHolder =
        DoubleCheck.provider(
            ComponentSetFactory.create(
                prefixes,
                names,
                logger,
                encoder,
                modelRepository,
                workScheduler,
                config,
                eventStore,
                uploader,
                metricStore,
                transportSender,
                eventSerializer,
                eventSource,
                appModule,
                backgroundExecutor));
    // These four only feed eventSink and transportRuntime, so assigning them after componentHolder
    // is enough.
    this.schemaStore = new SchemaStoreProvider(appSetupComponentParam);
    this.clientStatus = ClientStatusFactory.create(transportModuleParam);
    this.transportFactory = InstanceFactory.create(transportFactoryParam);
    this.runtimeClock = new RuntimeClockProvider(appSetupComponentParam);
    this.processor = new ProcessorProvider(appSetupComponentParam);
    // eventSink combines the client status, the transport factory and the serializer with
    // setup-side clocks, encoder, processor and background executor, and is cached by DoubleCheck.
    this.eventSink =
        DoubleCheck.provider(
            EventSinkFactory.create(
                clientStatus,
                transportFactory,
                runtimeClock,
                eventSerializer,
                encoder,
                processor,
                backgroundExecutor));
    // eventSender is not wrapped in DoubleCheck; it needs eventSink and eventSource, so both are
    // assigned before it.
    this.eventSender =
        EventSenderFactory.create(
            eventStore,
            encoder,
            config,
            uploader,
            logger,
            metricStore,
            eventSink,
            eventSource);
    // executor is used only by transportRuntime, so it can be assigned last among the bridges.
    this.executor = new ExecutorProvider(appSetupComponentParam);
    // transportRuntime joins componentHolder, eventSender and the shared schema, source,
    // serializer, processor and executor providers, so it must be the last provider assigned.
    this.transportRuntime =
        DoubleCheck.provider(
            TransportRuntimeFactory.create(
                componentHolder,
                schemaStore,
                eventSource,
                eventSerializer,
                eventSender,
                processor,
                executor));
  }

  /**
   * Every bridging provider follows this pattern: get() calls the setup component's getter on each
   * call and throws with the given message if it returns null. Caching comes from the setup
   * component; with SchedulingComponentImpl, getExecutor returns a DoubleCheck-cached value.
   */
  public static class ExecutorProvider implements Provider<Executor> {
    public final AppSetupComponent appSetupComponent;

    public ExecutorProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public Executor get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ProcessorProvider implements Provider<Processor> {
    public final AppSetupComponent appSetupComponent;

    public ProcessorProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public Processor get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getProcessor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getAnalytics, which in SchedulingComponentImpl returns its runtimeClock.
   */
  public static class RuntimeClockProvider implements Provider<RuntimeClock> {
    public final AppSetupComponent appSetupComponent;

    public RuntimeClockProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public RuntimeClock get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class SchemaStoreProvider implements Provider<SchemaStore> {
    public final AppSetupComponent appSetupComponent;

    public SchemaStoreProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public SchemaStore get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getSchemaStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class BackgroundExecutorProvider implements Provider<Executor> {
    public final AppSetupComponent appSetupComponent;

    public BackgroundExecutorProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public Executor get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getBackgroundExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getEventSource, which in SchedulingComponentImpl returns its systemClock.
   */
  public static class SystemClockProvider implements Provider<SystemClock> {
    public final AppSetupComponent appSetupComponent;

    public SystemClockProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public SystemClock get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getEventSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * With SchedulingComponentImpl, each get() reaches the model store module's provide method
   * directly, since that component keeps no MetricStore provider.
   */
  public static class MetricStoreProvider implements Provider<MetricStore> {
    public final AppSetupComponent appSetupComponent;

    public MetricStoreProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public MetricStore get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getMetricStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class UploaderProvider implements Provider<Uploader> {
    public final AppSetupComponent appSetupComponent;

    public UploaderProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public Uploader get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getUploader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class EventStoreProvider implements Provider<EventStore> {
    public final AppSetupComponent appSetupComponent;

    public EventStoreProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public EventStore get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getEventStore(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ConfigProvider implements Provider<Config> {
    public final AppSetupComponent appSetupComponent;

    public ConfigProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public Config get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getConfig(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class WorkSchedulerProvider implements Provider<WorkScheduler> {
    public final AppSetupComponent appSetupComponent;

    public WorkSchedulerProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public WorkScheduler get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getWorkScheduler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ClockProvider implements Provider<Clock> {
    public final AppSetupComponent appSetupComponent;

    public ClockProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public Clock get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getClock(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class ApplicationProvider implements Provider<Application> {
    public final AppSetupComponent appSetupComponent;

    public ApplicationProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class DispatcherProvider implements Provider<e_2> {
    public final AppSetupComponent appSetupComponent;

    public DispatcherProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public e_2 get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getDispatcher(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * With SchedulingComponentImpl, each get() calls EncoderFactory.provideEncoder directly instead
   * of going through that component's encoder provider.
   */
  public static class EncoderProvider implements Provider<Encoder> {
    public final AppSetupComponent appSetupComponent;

    public EncoderProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public Encoder get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getEncoder(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class LoggerProvider implements Provider<Logger> {
    public final AppSetupComponent appSetupComponent;

    public LoggerProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public Logger get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getLogger(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Names and prefixes share the type l.g.d.a<String>, so the only thing that tells them apart is
   * which getter is called; swapping the two would still compile.
   */
  public static class NamesProvider implements Provider<l.g.d.a<String>> {
    public final AppSetupComponent appSetupComponent;

    public NamesProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public l.g.d.a<String> get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getNames(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads getPrefixes, which SchedulingComponentImpl fills from schedulerModule and the
   * application.
   */
  public static class PrefixesProvider implements Provider<l.g.d.a<String>> {
    public final AppSetupComponent appSetupComponent;

    public PrefixesProvider(AppSetupComponent appSetupComponent) {
      this.appSetupComponent = appSetupComponent;
    }

    @Override
    public l.g.d.a<String> get() {
      return Preconditions.checkNotNull(
          appSetupComponent.getPrefixes(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * All five inputs are required and none has a default, unlike SchedulingComponentImpl's builder.
   */
  public static final class Builder implements TransportComponent.Builder {
    public AppSetupComponent appSetupComponent;

    public AppModule appModule;

    public TransportFactory transportFactory;

    public DataModule dataModule;

    public TransportModule transportModule;

    public Builder() {}

    /**
     * Each setter rejects null and overwrites any earlier value, so the last call wins.
     */
    @Override
    public Builder setAppModule(AppModule module) {
      this.appModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setTransportModule(TransportModule module) {
      this.transportModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setDataModule(DataModule module) {
      this.dataModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppSetupComponent(AppSetupComponent component) {
      this.appSetupComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder setTransportFactory(TransportFactory factory) {
      this.transportFactory = Preconditions.checkNotNull(factory);
      return this;
    }

    /**
     * Checks the inputs in the order appModule, transportModule, dataModule, appSetupComponent,
     * transportFactory and throws at the first missing one; for example, a builder missing both
     * dataModule and transportFactory reports dataModule. The constructor takes the inputs in a
     * different order, with transportModule first and appModule fourth.
     */
    @Override
    public TransportComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(transportModule, TransportModule.class);
      Preconditions.checkBuilderRequirement(dataModule, DataModule.class);
      Preconditions.checkBuilderRequirement(appSetupComponent, AppSetupComponent.class);
      Preconditions.checkBuilderRequirement(transportFactory, TransportFactory.class);
      return new TransportComponentImpl(
          transportModule, dataModule, appSetupComponent, appModule, transportFactory);
    }
  }
}
