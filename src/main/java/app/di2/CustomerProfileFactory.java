/*
 * Builds a LoggedInChecker by passing a CustomerService to
 * PresenterModule.createCustomerPresenter; the class is abstract, and its static method needs no
 * instance of it.
 */
package app.di2;

import app.deeplink.di.LoggedInChecker;

import com.lanlevio.module.data.source.remote.api.authentication.profile.service.CustomerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CustomerProfileFactory implements Factory<LoggedInChecker> {
  public static LoggedInChecker provideCustomerProfile(PresenterModule instance,
      CustomerService customerService) {
    return Preconditions.checkNotNullFromProvides(instance.createCustomerPresenter(customerService));
  }
}
