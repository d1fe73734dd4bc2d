/*
 * Creates ServicesVasService for Dagger from the same three inputs as
 * BillingProfileServiceFactory2 and CepServiceFactory: a TimApiFactory, the Application and an
 * AccessTokenRepository. get() resolves them and forwards them through provideServicesVasService
 * to ServiceModule.createServicesVasService. create() wraps the constructor, and the static method
 * can be called on its own.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.vas.ServicesVasService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesVasServiceFactory implements Factory<ServicesVasService> {
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  /**
   * Keeps the providers without calling them.
   */
  public ServicesVasServiceFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public ServicesVasService get() {
    // Arguments are evaluated left to right, so the TimApiFactory is resolved first. Every call
    // repeats the lookups and the module call.
    return provideServicesVasService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  public static ServicesVasServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new ServicesVasServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static ServicesVasService provideServicesVasService(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // A null from the module raises NullPointerException instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.createServicesVasService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
