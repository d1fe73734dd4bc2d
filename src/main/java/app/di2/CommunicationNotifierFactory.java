/*
 * Provides an EmailVerificationRepository from the Application and a CommunicationMessageService;
 * the service is the output type of CommunicationMessageServiceFactory.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService;

import app.debit.profile.EmailVerificationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, yields EmailVerificationRepository via
 * UseCaseModule.createJalleRioVerifyEmailUseCase. get() always throws.
 */
public final class CommunicationNotifierFactory implements Factory<EmailVerificationRepository> {
  @Override
  public EmailVerificationRepository get() {
    throw new UnsupportedOperationException();
  }

  /**
   * Call this directly with resolved values. A null from the UseCaseModule method raises
   * NullPointerException.
   */
  public static EmailVerificationRepository provideCommunicationNotifier(UseCaseModule instance,
      Application application, CommunicationMessageService service) {
    return Preconditions.checkNotNullFromProvides(instance.createJalleRioVerifyEmailUseCase(application, service));
  }
}
