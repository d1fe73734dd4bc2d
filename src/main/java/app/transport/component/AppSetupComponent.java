package app.transport.component;

import android.app.Application;

import app.sdk.platform.clock.SystemClock;
import app.sdk.platform.messaging.internal.Clock;
import app.sdk.platform.messaging.internal.Config;
import app.sdk.platform.messaging.internal.EventStore;
import app.sdk.platform.messaging.internal.Logger;
import app.sdk.platform.messaging.internal.Processor;
import app.sdk.platform.messaging.internal.SchemaStore;
import app.sdk.platform.messaging.internal.Uploader;
import app.sdk.platform.messaging.internal.WorkScheduler;
import app.sdk.platform.messaging.internal.encoding.Encoder;
import app.sdk.platform.messaging.model.MetricStore;
import app.sdk.platform.runtime.timing.RuntimeClock;

import java.util.concurrent.Executor;

import l.c.e_2;

/**
 * The accessors that SchedulingComponentImpl implements and that TransportComponentImpl's adapter providers call.
 */
public interface AppSetupComponent {
  MetricStore getMetricStore();

  WorkScheduler getWorkScheduler();

  EventStore getEventStore();

  Clock getClock();

  Uploader getUploader();

  l.g.d.a<String> getPrefixes();

  Encoder getEncoder();

  e_2 getDispatcher();

  Application getApplication();

  SchemaStore getSchemaStore();

  Executor getBackgroundExecutor();

  SystemClock getEventSource();

  Processor getProcessor();

  Config getConfig();

  Logger getLogger();

  Executor getExecutor();

  l.g.d.a<String> getNames();

  RuntimeClock getAnalytics();
}
