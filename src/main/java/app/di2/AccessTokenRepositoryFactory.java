/*
 * Supplies an AccessTokenRepository by asking RepositoryModule to build one from the Application.
 * The constructor and create only store the module and the provider. Each get() reads the
 * Application from its provider and hands it to the static proxyProvideAccessTokenRepository,
 * which callers holding an Application can also call directly.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccessTokenRepositoryFactory implements Factory<AccessTokenRepository> {
  public final RepositoryModule module;

  public final Provider<Application> applicationProvider;

  public AccessTokenRepositoryFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccessTokenRepository get() {
    return proxyProvideAccessTokenRepository(module, applicationProvider.get());
  }

  public static AccessTokenRepositoryFactory create(RepositoryModule module,
      Provider<Application> applicationProvider) {
    return new AccessTokenRepositoryFactory(module, applicationProvider);
  }

  public static AccessTokenRepository proxyProvideAccessTokenRepository(RepositoryModule instance,
      Application application) {
    // Throws NullPointerException when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessTokenRepository(application));
  }
}
