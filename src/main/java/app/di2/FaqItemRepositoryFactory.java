/*
 * Supplies a FaqItemRepository by calling RepositoryModule.provideFaqItemRepository with the
 * Application. The module and an Application provider are stored, and get() resolves the provider
 * before delegating to the static method.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.faq.FaqItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqItemRepositoryFactory implements Factory<FaqItemRepository> {
  public final RepositoryModule module;

  public final Provider<Application> applicationProvider;

  public FaqItemRepositoryFactory(RepositoryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FaqItemRepository get() {
    // The Application is fetched from its provider on each call, and the module is asked again
    // each time.
    return provideFaqItemRepository(module, applicationProvider.get());
  }

  public static FaqItemRepositoryFactory create(RepositoryModule module,
      Provider<Application> applicationProvider) {
    return new FaqItemRepositoryFactory(module, applicationProvider);
  }

  public static FaqItemRepository provideFaqItemRepository(RepositoryModule instance,
      Application application) {
    // If the module returns null, this throws a NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqItemRepository(application));
  }
}
