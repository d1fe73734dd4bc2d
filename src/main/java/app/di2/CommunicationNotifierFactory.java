package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService;

import app.debit.profile.EmailVerificationRepository;

/**
 * Despite its name, yields EmailVerificationRepository via
 * UseCaseModule.createJalleRioVerifyEmailUseCase. get() always throws.
 */
public final class CommunicationNotifierFactory implements i.b.d_2<EmailVerificationRepository> {
  @Override
  public EmailVerificationRepository get() {
    throw new UnsupportedOperationException();
  }

  public static EmailVerificationRepository provideCommunicationNotifier(UseCaseModule instance,
      Application application, CommunicationMessageService service) {
    return i.b.g_2.e(instance.createJalleRioVerifyEmailUseCase(application, service));
  }
}
