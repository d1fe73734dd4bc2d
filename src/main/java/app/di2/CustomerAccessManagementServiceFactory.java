/*
 * Supplies a CustomerAccessManagementService by combining three provided values in ServiceModule.
 * The constructor, or create, stores the module and the providers for the TimApiFactory, the
 * Application and the AccessTokenRepository without reading them. Each get() then reads all three
 * providers in that order and passes the values to the static proxy method, which calls
 * createCustomerAccessManagementService and rejects a null result.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.customer.changepassword.CustomerAccessManagementService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerAccessManagementServiceFactory implements Factory<CustomerAccessManagementService> {
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Filled from the constructor argument accessTokenRepositoryFactoryProvider; the two names refer
   * to the same provider.
   */
  public final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public CustomerAccessManagementServiceFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public CustomerAccessManagementService get() {
    // The providers are read on every call, so no service is kept in this factory between calls.
    return proxyProvideCustomerAccessManagementService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static CustomerAccessManagementServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new CustomerAccessManagementServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static CustomerAccessManagementService proxyProvideCustomerAccessManagementService(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createCustomerAccessManagementService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
