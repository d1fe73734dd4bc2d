/*
 * Supplies a PayNowService by calling ServiceModule.createPayNowService with an API factory, the
 * Application and an access-token repository. The module and three providers are stored at
 * construction. Each get() resolves the providers and delegates to the static provide method,
 * which rejects a null result. Because nothing is cached here, every call asks the module again.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.paynow.model.service.PayNowService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayNowServiceFactory implements Factory<PayNowService> {
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  /**
   * The constructor only keeps references, so no dependency is obtained until get() runs.
   */
  public PayNowServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public PayNowService get() {
    // Provider values are taken in the order the module method expects them.
    return providePayNowService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static PayNowServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new PayNowServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static PayNowService providePayNowService(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // A null from createPayNowService is turned into a NullPointerException before it reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.createPayNowService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
