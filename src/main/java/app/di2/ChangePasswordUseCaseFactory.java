/*
 * Supplies a ChangePasswordRepository that UseCaseModule.createChangePasswordUseCase builds from
 * the Application and a CustomerAccessManagementService.
 */
package app.di2;

import android.app.Application;

import changepassword.data.ChangePasswordRepository;
import com.lanlevio.module.data.source.remote.api.customer.changepassword.CustomerAccessManagementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordUseCaseFactory implements Factory<ChangePasswordRepository> {
  /** Like the other use-case factories here, it is read through its static method. */
  @Override
  public ChangePasswordRepository get() {
    throw new AssertionError();
  }

  public static ChangePasswordRepository provideChangePasswordUseCase(UseCaseModule instance,
      Application application, CustomerAccessManagementService customerAccessManagementService) {
    // The module's result is checked, so a null return throws NullPointerException rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.createChangePasswordUseCase(application, customerAccessManagementService));
  }
}
