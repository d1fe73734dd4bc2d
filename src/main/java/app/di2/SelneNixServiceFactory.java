/*
 * Resolves the Application and an AccessTokenRepository from its providers and passes them through
 * provideSelneNixService to ServiceModule.createSelneNixService. create() and the constructor only
 * store the providers, and get() performs the lookups each time it is called.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.jallerio.SelneNixService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds SelneNixService from the Application and an AccessTokenRepository. Unlike the
 * sibling service factories, it takes no TimApiFactory.
 */
public final class SelneNixServiceFactory implements Factory<SelneNixService> {
  public final ServiceModule module;

  public final Provider<Application> applicationProvider;

  /**
   * Despite the field name, this provides the repository itself, not a factory for it.
   */
  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  public SelneNixServiceFactory(ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public SelneNixService get() {
    // The Application is resolved before the token repository. Nothing is cached, so repeated
    // calls produce repeated module calls.
    return provideSelneNixService(module, applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  public static SelneNixServiceFactory create(ServiceModule module,
      Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new SelneNixServiceFactory(module, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static SelneNixService provideSelneNixService(ServiceModule instance,
      Application application, AccessTokenRepository accessTokenRepositoryFactory) {
    // Can be called with ready values. A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createSelneNixService(application, accessTokenRepositoryFactory));
  }
}
