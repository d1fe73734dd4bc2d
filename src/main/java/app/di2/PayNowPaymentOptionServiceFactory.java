/*
 * Supplies a PayNowPaymentOptionService by calling ServiceModule.createPayNowPaymentOptionService
 * with an API factory, the Application and an access-token repository. The factory holds the
 * module and three providers. Every get() reads all three providers in argument order and hands
 * them to the static provide method. No result is cached, so each request reaches the module
 * again. Callers that already hold the values can use the static method without building a
 * factory.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.paynowpaymentoption.model.service.PayNowPaymentOptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayNowPaymentOptionServiceFactory implements Factory<PayNowPaymentOptionService> {
  /**
   * The module that performs construction. It is shared by all calls on this factory.
   */
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  /**
   * Only stores references; the providers are not read until a service is requested.
   */
  public PayNowPaymentOptionServiceFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public PayNowPaymentOptionService get() {
    // Each provider is read once per call, in the same order as the module method's parameters.
    return providePayNowPaymentOptionService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PayNowPaymentOptionServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new PayNowPaymentOptionServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static PayNowPaymentOptionService providePayNowPaymentOptionService(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // Throws a NullPointerException if the module returns null, so a returned service is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.createPayNowPaymentOptionService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
