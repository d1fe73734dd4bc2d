/*
 * Assembles the messaging services of one application setup into a graph of providers and hands
 * them out through the AppSetupComponent getters. The Builder gathers modules, creates defaults
 * for seven of them and requires four, then the constructor keeps two modules and calls
 * initialize, which turns each module into a provider stored in a field. Most providers are
 * wrapped in DoubleCheck, Dagger's memoizing provider, so the first get() builds the object and
 * later calls return that same object. Getters only call get(), so no service is created until a
 * getter first asks for it.
 */
package app.transport.component;

import android.app.Application;

import app.sdk.platform.clock.SystemClock;
import app.sdk.platform.messaging.dagger.internal.DoubleCheck;
import app.sdk.platform.messaging.dagger.internal.Preconditions;
import app.sdk.platform.messaging.internal.Clock;
import app.sdk.platform.messaging.internal.ClockFactory;
import app.sdk.platform.messaging.internal.Config;
import app.sdk.platform.messaging.internal.ConfigFactory;
import app.sdk.platform.messaging.internal.EventHandler;
import app.sdk.platform.messaging.internal.EventStore;
import app.sdk.platform.messaging.internal.EventStoreFactory;
import app.sdk.platform.messaging.internal.Logger;
import app.sdk.platform.messaging.internal.LoggerFactory;
import app.sdk.platform.messaging.internal.Processor;
import app.sdk.platform.messaging.internal.SchemaStore;
import app.sdk.platform.messaging.internal.Uploader;
import app.sdk.platform.messaging.internal.UploaderFactory;
import app.sdk.platform.messaging.internal.WorkScheduler;
import app.sdk.platform.messaging.internal.encoding.Encoder;
import app.sdk.platform.messaging.internal.injection.modules.AppSetupHolder;
import app.sdk.platform.messaging.internal.injection.modules.ApplicationFactory;
import app.sdk.platform.messaging.internal.injection.modules.ApplicationModule;
import app.sdk.platform.messaging.internal.injection.modules.BackgroundExecutorFactory;
import app.sdk.platform.messaging.internal.injection.modules.ComputationSchedulerFactory;
import app.sdk.platform.messaging.internal.injection.modules.DispatcherFactory;
import app.sdk.platform.messaging.internal.injection.modules.EncoderFactory;
import app.sdk.platform.messaging.internal.injection.modules.EncoderModule;
import app.sdk.platform.messaging.internal.injection.modules.EventModule;
import app.sdk.platform.messaging.internal.injection.modules.ExecutorFactory;
import app.sdk.platform.messaging.internal.injection.modules.ExecutorModule;
import app.sdk.platform.messaging.internal.injection.modules.FeedbackStatus;
import app.sdk.platform.messaging.internal.injection.modules.HandlerFactory;
import app.sdk.platform.messaging.internal.injection.modules.InstanceModule;
import app.sdk.platform.messaging.internal.injection.modules.IoSchedulerFactory;
import app.sdk.platform.messaging.internal.injection.modules.MetricStoreFactory;
import app.sdk.platform.messaging.internal.injection.modules.ModelStoreModule;
import app.sdk.platform.messaging.internal.injection.modules.NamesFactory;
import app.sdk.platform.messaging.internal.injection.modules.NewThreadSchedulerFactory;
import app.sdk.platform.messaging.internal.injection.modules.PackageNameFactory;
import app.sdk.platform.messaging.internal.injection.modules.PayloadHandlerFactory;
import app.sdk.platform.messaging.internal.injection.modules.ProcessorFactory;
import app.sdk.platform.messaging.internal.injection.modules.RetryHandlerFactory;
import app.sdk.platform.messaging.internal.injection.modules.RuntimeClockFactory;
import app.sdk.platform.messaging.internal.injection.modules.SchedulerModule;
import app.sdk.platform.messaging.internal.injection.modules.SchemaModule;
import app.sdk.platform.messaging.internal.injection.modules.SchemaStoreFactory;
import app.sdk.platform.messaging.internal.injection.modules.ServiceExecutorFactory;
import app.sdk.platform.messaging.internal.injection.modules.StorageModule;
import app.sdk.platform.messaging.internal.injection.modules.SystemClockFactory;
import app.sdk.platform.messaging.internal.injection.modules.TimeFormatter;
import app.sdk.platform.messaging.internal.injection.modules.WorkEventsFactory;
import app.sdk.platform.messaging.internal.injection.modules.WorkSchedulerFactory;
import app.sdk.platform.messaging.model.EventFilter;
import app.sdk.platform.messaging.model.EventFilterFactory;
import app.sdk.platform.messaging.model.MetricStore;
import app.sdk.platform.runtime.timing.RuntimeClock;

import io.reactivex.Scheduler;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import l.c.e_2;

/**
 * Every getter reads a field provider except getMetricStore and getEncoder, which call a module's
 * provide method on each call, so those two get no caching from this class.
 */
public final class SchedulingComponentImpl implements AppSetupComponent {
  /**
   * Fields are non-final because initialize, not the constructor body, assigns them; they stay
   * null until the constructor's initialize call returns.
   */
  public Provider<Processor> processor;

  public Provider<Executor> executor;

  public Provider<Executor> backgroundExecutor;

  public Provider<Application> application;

  public Provider<Clock> clock;

  public Provider<String> packageName;

  public Provider<e_2> dispatcher;

  public Provider<Scheduler> ioScheduler;

  public Provider<Scheduler> computationScheduler;

  public Provider<Scheduler> scheduler;

  public Provider<Config> config;

  public Provider<l.g.d.a<String>> prefixes;

  public Provider<l.g.d.a<String>> names;

  public Provider<SchemaStore> schemaStore;

  public Provider<RuntimeClock> runtimeClock;

  public Provider<WorkScheduler> workScheduler;

  public Provider<l.g.d.a<String>> workEvents;

  public Provider<SystemClock> systemClock;

  public Provider<EventHandler> handler;

  public Provider<Encoder> encoder;

  public Provider<Logger> logger;

  public Provider<EventHandler> retryHandler;

  public Provider<EventStore> eventStore;

  public Provider<EventFilter> eventFilter;

  public Provider<EventHandler> payloadHandler;

  public Provider<Uploader> uploader;

  public Provider<Executor> processorExecutor;

  /**
   * Kept for getEncoder, which reads this module directly instead of the encoder provider.
   */
  public final EncoderModule encoderModule;

  /**
   * Kept for getMetricStore, which has no provider field and calls into this module on every call.
   */
  public final ModelStoreModule modelStoreModule;

  public SchedulingComponentImpl(
      ApplicationModule applicationModule,
      ExecutorModule executorModule,
      TimeFormatter timeFormatter,
      SchedulerModule schedulerModule,
      SchemaModule schemaModule,
      InstanceModule instanceModule,
      EventModule eventModule,
      EncoderModule encoderModule,
      ModelStoreModule modelStoreModule,
      FeedbackStatus feedbackStatus,
      StorageModule storageModule) {
    // These two fields are set before initialize runs, but initialize takes the same modules as
    // parameters and does not read the fields.
    this.encoderModule = encoderModule;
    this.modelStoreModule = modelStoreModule;
    initialize(
        applicationModule,
        executorModule,
        timeFormatter,
        schedulerModule,
        schemaModule,
        instanceModule,
        eventModule,
        encoderModule,
        modelStoreModule,
        feedbackStatus,
        storageModule);
  }

  // Wires the providers of the component's dependency graph.
  @SuppressWarnings("unchecked")
  public final void initialize(
      final ApplicationModule applicationModule,
      final ExecutorModule executorModule,
      final TimeFormatter timeFormatter,
      final SchedulerModule schedulerModule,
      final SchemaModule schemaModule,
      final InstanceModule instanceModule,
      final EventModule eventModule,
      final EncoderModule encoderModule,
      final ModelStoreModule modelStoreModule,
      final FeedbackStatus feedbackStatus,
      final StorageModule storageModule) {
    // Assignment order matters: a factory receives the provider object held in a field at that
    // moment, so a field passed before it is assigned would hand the factory null. application
    // comes first because clock, prefixes, handler, logger, retryHandler and payloadHandler all
    // take it.
    this.application = DoubleCheck.provider(ApplicationFactory.create(timeFormatter));
    this.clock = DoubleCheck.provider(ClockFactory.create(application));
    // packageName must come before dispatcher, which is built from it.
    this.packageName = DoubleCheck.provider(PackageNameFactory.create(applicationModule));
    this.dispatcher =
        DoubleCheck.provider(DispatcherFactory.create(applicationModule, packageName));
    // The three schedulers all come from executorModule and must be assigned before config
    // combines them.
    this.ioScheduler = DoubleCheck.provider(IoSchedulerFactory.create(executorModule));
    this.computationScheduler =
        DoubleCheck.provider(ComputationSchedulerFactory.create(executorModule));
    this.scheduler =
        DoubleCheck.provider(NewThreadSchedulerFactory.create(executorModule));
    this.config =
        DoubleCheck.provider(
            ConfigFactory.create(ioScheduler, computationScheduler, scheduler));
    // prefixes is built from schedulerModule together with the application provider.
    this.prefixes = DoubleCheck.provider(AppSetupHolder.create(schedulerModule, application));
    this.names = DoubleCheck.provider(NamesFactory.create(schemaModule));
    this.schemaStore = DoubleCheck.provider(SchemaStoreFactory.create(schemaModule));
    // runtimeClock, workScheduler and workEvents form a chain where each factory takes the
    // provider assigned just before it.
    this.runtimeClock = DoubleCheck.provider(RuntimeClockFactory.create(feedbackStatus));
    this.workScheduler =
        DoubleCheck.provider(WorkSchedulerFactory.create(instanceModule, runtimeClock));
    this.workEvents =
        DoubleCheck.provider(WorkEventsFactory.create(instanceModule, workScheduler));
    // systemClock is what getEventSource returns, despite that getter's name.
    this.systemClock = DoubleCheck.provider(SystemClockFactory.create(feedbackStatus));
    this.handler = DoubleCheck.provider(HandlerFactory.create(eventModule, application));
    // encoder is not wrapped in DoubleCheck, so its get() goes back to the factory each time;
    // logger and uploader both receive this provider.
    this.encoder = EncoderFactory.create(encoderModule);
    this.logger =
        DoubleCheck.provider(LoggerFactory.create(handler, application, encoder));
    this.retryHandler =
        DoubleCheck.provider(RetryHandlerFactory.create(eventModule, application));
    // eventStore is built on retryHandler, so retryHandler has to be assigned first.
    this.eventStore = DoubleCheck.provider(EventStoreFactory.create(retryHandler));
    this.eventFilter = DoubleCheck.provider(EventFilterFactory.create());
    this.payloadHandler =
        DoubleCheck.provider(PayloadHandlerFactory.create(eventModule, application));
    // uploader takes payloadHandler and encoder, which are both assigned above.
    this.uploader = DoubleCheck.provider(UploaderFactory.create(payloadHandler, encoder));
    // processorExecutor has no getter and serves only as the executor input of processor.
    this.processorExecutor = DoubleCheck.provider(ExecutorFactory.create(storageModule));
    this.processor =
        DoubleCheck.provider(ProcessorFactory.create(timeFormatter, processorExecutor));
    // Nothing in initialize depends on executor or backgroundExecutor, so their place at the end
    // is free.
    this.executor = DoubleCheck.provider(ServiceExecutorFactory.create(storageModule));
    this.backgroundExecutor =
        DoubleCheck.provider(BackgroundExecutorFactory.create(storageModule));
  }

  /**
   * Returns an empty builder; at least the four required modules must be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public MetricStore getMetricStore() {
    // Calls the module's provide method on every call, so whether callers share one MetricStore
    // depends on that method.
    return MetricStoreFactory.provideMetricStore(modelStoreModule);
  }

  @Override
  public WorkScheduler getWorkScheduler() {
    return workScheduler.get();
  }

  @Override
  public EventStore getEventStore() {
    return eventStore.get();
  }

  @Override
  public Clock getClock() {
    return clock.get();
  }

  @Override
  public Uploader getUploader() {
    return uploader.get();
  }

  @Override
  public l.g.d.a<String> getPrefixes() {
    return prefixes.get();
  }

  @Override
  public Encoder getEncoder() {
    // Goes to the module directly rather than through the encoder field, so it does not share the
    // provider that logger and uploader use.
    return EncoderFactory.provideEncoder(encoderModule);
  }

  @Override
  public e_2 getDispatcher() {
    return dispatcher.get();
  }

  @Override
  public Application getApplication() {
    return application.get();
  }

  @Override
  public SchemaStore getSchemaStore() {
    return schemaStore.get();
  }

  @Override
  public Executor getBackgroundExecutor() {
    return backgroundExecutor.get();
  }

  @Override
  public SystemClock getEventSource() {
    // Returns the SystemClock provider's value; TransportComponentImpl's SystemClockProvider
    // reaches the system clock through this method.
    return systemClock.get();
  }

  @Override
  public Processor getProcessor() {
    return processor.get();
  }

  @Override
  public Config getConfig() {
    return config.get();
  }

  @Override
  public Logger getLogger() {
    return logger.get();
  }

  @Override
  public Executor getExecutor() {
    return executor.get();
  }

  @Override
  public l.g.d.a<String> getNames() {
    return names.get();
  }

  @Override
  public RuntimeClock getAnalytics() {
    // Returns the RuntimeClock; TransportComponentImpl's RuntimeClockProvider reaches it through
    // this method.
    return runtimeClock.get();
  }

  /**
   * Fields are public, so any module can be assigned directly, but setters exist only for
   * instanceModule and the four required modules.
   */
  public static final class Builder {
    public ApplicationModule applicationModule;

    public ExecutorModule executorModule;

    public TimeFormatter timeFormatter;

    public SchedulerModule schedulerModule;

    public SchemaModule schemaModule;

    public InstanceModule instanceModule;

    public EventModule eventModule;

    public EncoderModule encoderModule;

    public ModelStoreModule modelStoreModule;

    public FeedbackStatus feedbackStatus;

    public StorageModule storageModule;

    public Builder() {}

    /**
     * Fills each missing optional module with a new instance, then checks each required one,
     * throwing at the first that is unset. For example, with only timeFormatter, schemaModule and
     * feedbackStatus set, the seven defaults are created and the storageModule check throws. The
     * defaults stay in the builder's fields whether or not the build succeeds.
     */
    public AppSetupComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (executorModule == null) {
        this.executorModule = new ExecutorModule();
      }
      // timeFormatter has no default because ApplicationFactory and ProcessorFactory both need a
      // supplied instance.
      Preconditions.checkBuilderRequirement(timeFormatter, TimeFormatter.class);
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      Preconditions.checkBuilderRequirement(schemaModule, SchemaModule.class);
      if (instanceModule == null) {
        this.instanceModule = new InstanceModule();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (encoderModule == null) {
        this.encoderModule = new EncoderModule();
      }
      if (modelStoreModule == null) {
        this.modelStoreModule = new ModelStoreModule();
      }
      Preconditions.checkBuilderRequirement(feedbackStatus, FeedbackStatus.class);
      Preconditions.checkBuilderRequirement(storageModule, StorageModule.class);
      return new SchedulingComponentImpl(
          applicationModule,
          executorModule,
          timeFormatter,
          schedulerModule,
          schemaModule,
          instanceModule,
          eventModule,
          encoderModule,
          modelStoreModule,
          feedbackStatus,
          storageModule);
    }

    /**
     * checkNotNull throws on null, so a setter can never clear a module back to unset; returning
     * this allows calls to be chained.
     */
    public Builder timeFormatter(TimeFormatter module) {
      this.timeFormatter = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Optional module: a value set here replaces the default that build would otherwise create.
     */
    public Builder setInstanceModule(InstanceModule module) {
      this.instanceModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder feedbackStatus(FeedbackStatus module) {
      this.feedbackStatus = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder storageModule(StorageModule module) {
      this.storageModule = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder schemaModule(SchemaModule module) {
      this.schemaModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
