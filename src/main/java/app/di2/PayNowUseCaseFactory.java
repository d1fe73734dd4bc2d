/*
 * Provides a PayNowUseCase from the Application, a PayNowService and a ProtocolProvider through
 * UseCaseModule.createPayNowUseCase.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.paynow.model.service.PayNowService;
import com.lanlevio.module.paynow.model.usecase.PayNowUseCase;

import protocol.remote.ProtocolProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayNowUseCaseFactory implements Factory<PayNowUseCase> {
  @Override
  public PayNowUseCase get() {
    // get() always throws, so a use case can only come from the static method with its three
    // inputs.
    throw new AssertionError();
  }

  public static PayNowUseCase providePayNowUseCase(UseCaseModule instance, Application application,
      PayNowService service, ProtocolProvider serviceProtocol) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createPayNowUseCase(application, service, serviceProtocol));
  }
}
