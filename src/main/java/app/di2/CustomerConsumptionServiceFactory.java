/*
 * Supplies a CustomerConsumptionService by having ServiceModule build it from a TimApiFactory, the
 * Application and an AccessTokenRepository. Construction, directly or through create, only keeps
 * the module and the three providers. Every get() reads the providers in that order and forwards
 * the values to proxyProvideCustomerConsumptionService, which calls
 * createCustomerConsumptionService and turns a null result into a NullPointerException.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.customer.consumptiongroupmanagement.CustomerConsumptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerConsumptionServiceFactory implements Factory<CustomerConsumptionService> {
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Set from the constructor parameter accessTokenRepositoryFactoryProvider, which is the same
   * provider under another name.
   */
  public final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public CustomerConsumptionServiceFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public CustomerConsumptionService get() {
    // Nothing is cached in this factory: each call fetches values from the providers and calls the
    // module method again.
    return proxyProvideCustomerConsumptionService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static CustomerConsumptionServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new CustomerConsumptionServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  /**
   * Callers that already hold the three values can use this method directly and skip the
   * providers.
   */
  public static CustomerConsumptionService proxyProvideCustomerConsumptionService(
      ServiceModule instance, TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    return Preconditions.checkNotNullFromProvides(instance.createCustomerConsumptionService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
