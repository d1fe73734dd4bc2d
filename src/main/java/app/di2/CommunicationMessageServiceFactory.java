/*
 * Creates CommunicationMessageService for Dagger; CommunicationMessageProviderFactory and
 * CommunicationNotifierFactory both take this type as input. get() resolves a TimApiFactory, the
 * Application and an AccessTokenRepository. It then forwards them through
 * provideCommunicationMessageService to ServiceModule.createCommunicationMessageService. create()
 * only wraps the constructor.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.customer.communicationmessage.CommunicationMessageService;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunicationMessageServiceFactory implements Factory<CommunicationMessageService> {
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  /**
   * Supplies the AccessTokenRepository itself, despite the field name.
   */
  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  /**
   * Only stores the providers; none is called until get() runs.
   */
  public CommunicationMessageServiceFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public CommunicationMessageService get() {
    // Providers are asked in argument order on every call and no result is kept, so two get()
    // calls mean two module calls.
    return provideCommunicationMessageService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  public static CommunicationMessageServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new CommunicationMessageServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static CommunicationMessageService provideCommunicationMessageService(
      ServiceModule instance, TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // Can be called with values that are already resolved. A null from the module raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createCommunicationMessageService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
