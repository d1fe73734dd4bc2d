/*
 * Builds a BenefitsRepository for Dagger by passing the ServiceConnector from its provider to
 * ServiceModule.createBenefitsRepository. get() and the static provide method follow the same
 * path, and create() only wraps the constructor.
 */
package app.di2;

import com.valrobex.network.feature.offer.model.entity.benefits.data.repository.BenefitsRepository;
import com.valrobex.network.service.ServiceConnector;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsRepositoryFactory implements Factory<BenefitsRepository> {
  public final ServiceModule module;

  public final Provider<ServiceConnector> connectorProvider;

  public BenefitsRepositoryFactory(ServiceModule module,
      Provider<ServiceConnector> connectorProvider) {
    this.module = module;
    this.connectorProvider = connectorProvider;
  }

  @Override
  public BenefitsRepository get() {
    // The connector is resolved again on every call and nothing is cached, so each get() makes a
    // new module call.
    return provideBenefitsRepository(module, connectorProvider.get());
  }

  public static BenefitsRepositoryFactory create(ServiceModule module,
      Provider<ServiceConnector> connectorProvider) {
    return new BenefitsRepositoryFactory(module, connectorProvider);
  }

  public static BenefitsRepository provideBenefitsRepository(ServiceModule instance,
      ServiceConnector connector) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createBenefitsRepository(connector));
  }
}
