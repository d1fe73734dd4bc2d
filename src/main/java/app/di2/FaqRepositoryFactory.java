/*
 * Supplies a FaqRepository from RepositoryModule.provideFaqRepository, which needs only the
 * Application. get() reads the stored Application provider and forwards to the static provide
 * method.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.faq.FaqRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqRepositoryFactory implements Factory<FaqRepository> {
  public final RepositoryModule module;

  public final Provider<Application> applicationProvider;

  public FaqRepositoryFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaqRepository get() {
    // This factory caches nothing, so every call reaches the module method.
    return provideFaqRepository(module, applicationProvider.get());
  }

  public static FaqRepositoryFactory create(RepositoryModule module,
      Provider<Application> applicationProvider) {
    // Equivalent to the constructor and kept as the static entry point.
    return new FaqRepositoryFactory(module, applicationProvider);
  }

  public static FaqRepository provideFaqRepository(RepositoryModule instance,
      Application application) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqRepository(application));
  }
}
