/*
 * Supplies a FaqDataBlockRepository from RepositoryModule, using only the Application. The factory
 * keeps the module and an Application provider, and each get() reads the provider and delegates to
 * the static method.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.faq.FaqDataBlockRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqDataBlockRepositoryFactory implements Factory<FaqDataBlockRepository> {
  public final RepositoryModule module;

  public final Provider<Application> applicationProvider;

  public FaqDataBlockRepositoryFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    // Storing the provider rather than an Application defers obtaining it until a repository is
    // requested.
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaqDataBlockRepository get() {
    // The module method runs on every call, and this factory keeps no result of its own.
    return provideFaqDataBlockRepository(module, applicationProvider.get());
  }

  public static FaqDataBlockRepositoryFactory create(RepositoryModule module,
      Provider<Application> applicationProvider) {
    return new FaqDataBlockRepositoryFactory(module, applicationProvider);
  }

  public static FaqDataBlockRepository provideFaqDataBlockRepository(RepositoryModule instance,
      Application application) {
    // A null from provideFaqDataBlockRepository is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqDataBlockRepository(application));
  }
}
