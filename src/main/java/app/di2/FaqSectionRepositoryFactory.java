/*
 * Supplies a FaqSectionRepository through RepositoryModule.provideFaqSectionRepository, given the
 * Application. The factory keeps the module and an Application provider, and each get() resolves
 * the provider and delegates to the static method.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.faq.FaqSectionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqSectionRepositoryFactory implements Factory<FaqSectionRepository> {
  public final RepositoryModule module;

  public final Provider<Application> applicationProvider;

  public FaqSectionRepositoryFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaqSectionRepository get() {
    // The provider is read at call time, not at construction, and the module method runs on every
    // get().
    return provideFaqSectionRepository(module, applicationProvider.get());
  }

  public static FaqSectionRepositoryFactory create(RepositoryModule module,
      Provider<Application> applicationProvider) {
    return new FaqSectionRepositoryFactory(module, applicationProvider);
  }

  public static FaqSectionRepository provideFaqSectionRepository(RepositoryModule instance,
      Application application) {
    // Throws a NullPointerException when the module returns null, so callers never see a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqSectionRepository(application));
  }
}
