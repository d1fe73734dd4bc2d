/*
 * Supplies a CustomerService built by ServiceModule from the Application and an
 * AccessTokenRepository. Unlike the service factories that also take a TimApiFactory, it holds
 * only these two providers. The constructor and create store them, and every get() reads both and
 * passes them to proxyProvideCustomerService, which calls createCustomerService.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.authentication.profile.service.CustomerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerServiceFactory2 implements Factory<CustomerService> {
  public final ServiceModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public CustomerServiceFactory2(ServiceModule module, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    // Stored from the constructor parameter accessTokenRepositoryFactoryProvider.
    this.accessTokenRepositoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public CustomerService get() {
    // Application is read before AccessTokenRepository, matching the argument order of
    // proxyProvideCustomerService.
    return proxyProvideCustomerService(module, applicationProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static CustomerServiceFactory2 create(ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new CustomerServiceFactory2(module, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static CustomerService proxyProvideCustomerService(ServiceModule instance,
      Application application, AccessTokenRepository accessTokenRepositoryFactory) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createCustomerService(application, accessTokenRepositoryFactory));
  }
}
