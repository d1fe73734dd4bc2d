package app.transport.component;

import com.google.android.datatransport.TransportFactory;

import app.sdk.platform.messaging.TransportRuntime;
import app.sdk.platform.messaging.internal.AppModule;
import app.sdk.platform.messaging.internal.injection.modules.DataModule;
import app.sdk.platform.messaging.internal.injection.modules.TransportModule;

/**
 * The component that TransportComponentImpl implements: it hands out the TransportRuntime, and its Builder takes the
 * five values that TransportComponentImpl.Builder sets.
 */
public interface TransportComponent {
  TransportRuntime getTransportRuntime();

  interface Builder {
    Builder setAppModule(AppModule module);

    Builder setTransportModule(TransportModule module);

    Builder setDataModule(DataModule module);

    Builder setAppSetupComponent(AppSetupComponent component);

    Builder setTransportFactory(TransportFactory factory);

    TransportComponent build();
  }
}
