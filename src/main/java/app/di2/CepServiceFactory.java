/*
 * Produces a CepService for Dagger. get() pulls a TimApiFactory, the Application and an
 * AccessTokenRepository from its providers and passes them, in that order, through
 * provideCepService to ServiceModule.createCepService. The static method can be called directly
 * with resolved values, and create() just calls the constructor.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.cep.CepService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CepServiceFactory implements Factory<CepService> {
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Despite the field name, this provider yields the repository itself, and that is what
   * createCepService receives.
   */
  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  public CepServiceFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public CepService get() {
    // No result is cached, so each call resolves the three providers again and asks the module for
    // another CepService.
    return provideCepService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  public static CepServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new CepServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static CepService provideCepService(ServiceModule instance, TimApiFactory timApiFactory,
      Application application, AccessTokenRepository accessTokenRepositoryFactory) {
    // A null from createCepService is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createCepService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
