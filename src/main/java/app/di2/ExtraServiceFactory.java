/*
 * Produces a ConciergeService for Dagger. get() resolves a TimApiFactory, the Application and an
 * AccessTokenRepository and hands them through provideExtraService to
 * ServiceModule.createSupportService. Neither of those method names matches the type produced.
 * create() builds an instance from the same providers.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import javax.inject.Provider;

import app.concierge.data.ConciergeService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtraServiceFactory implements Factory<ConciergeService> {
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  /**
   * Only stores the providers, so constructing the factory resolves nothing.
   */
  public ExtraServiceFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public ConciergeService get() {
    // Every call repeats all three lookups and the module call; no instance is cached here.
    return provideExtraService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  public static ExtraServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new ExtraServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static ConciergeService provideExtraService(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // The module method called is createSupportService. A null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createSupportService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
