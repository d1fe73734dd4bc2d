/*
 * Provides a ProtocolRepositoryImpl by passing a ProtocolProvider to
 * UseCaseModule.createChangeStatusUseCase.
 */
package app.di2;

import protocol.remote.ProtocolProvider;
import protocol.repository.impl.ProtocolRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayNowBankControllerFactory implements Factory<ProtocolRepositoryImpl> {
  @Override
  public ProtocolRepositoryImpl get() {
    // get() always throws, so an instance can only come from the static method below.
    throw new AssertionError();
  }

  public static ProtocolRepositoryImpl providePayNowBankController(UseCaseModule instance,
      ProtocolProvider service) {
    // A null from the module method is reported as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createChangeStatusUseCase(service));
  }
}
