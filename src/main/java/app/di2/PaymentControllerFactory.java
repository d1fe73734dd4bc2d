/*
 * Provides a RoamingRepository by passing a RoamingDataSource to
 * UseCaseModule.createRoamingUseCase.
 */
package app.di2;

import app.roaming.RoamingDataSource;
import app.roaming.RoamingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentControllerFactory implements Factory<RoamingRepository> {
  @Override
  public RoamingRepository get() {
    // There are no stored dependencies, so get() throws and callers use the static method.
    throw new AssertionError();
  }

  public static RoamingRepository providePaymentController(UseCaseModule instance,
      RoamingDataSource service) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createRoamingUseCase(service));
  }
}
