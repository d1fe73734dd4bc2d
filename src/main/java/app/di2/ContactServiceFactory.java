/*
 * Supplies a ContactService by calling ServiceModule.createContactService with an API factory, the
 * Application and an access-token repository. The factory stores the module and three providers.
 * Each get() reads all three providers and hands the values to the static provide method, so the
 * module method runs again on every call. The static create and provide methods let callers either
 * build a reusable factory or construct a service directly from values they already hold.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import app.core.main.data.service.ContactService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactServiceFactory implements Factory<ContactService> {
  /**
   * The module that does the actual construction. It is shared by every get() call on this
   * factory.
   */
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  /**
   * The constructor only stores references; no provider is read until get() runs.
   */
  public ContactServiceFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public ContactService get() {
    // Providers are read in argument order at call time, so each request sees whatever the
    // providers currently return.
    return provideContactService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  /**
   * Same as calling the constructor with the same arguments.
   */
  public static ContactServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new ContactServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static ContactService provideContactService(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // Throws a NullPointerException if createContactService returns null, so a returned service is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.createContactService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
