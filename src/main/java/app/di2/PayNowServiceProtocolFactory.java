/*
 * Supplies a ProtocolProvider by calling ServiceModule.createExtraService with an API factory, the
 * Application and an access-token repository. The factory keeps the module plus one provider per
 * input. Each get() reads all three providers and forwards them to the static method, so the
 * module method runs on every call. The resulting ProtocolProvider is one of the inputs that
 * PayNowUseCaseFactory and PayNowBankControllerFactory take.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import protocol.remote.ProtocolProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayNowServiceProtocolFactory implements Factory<ProtocolProvider> {
  /**
   * The module that builds the ProtocolProvider, shared by every get().
   */
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  /**
   * Stores the references without reading any provider.
   */
  public PayNowServiceProtocolFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public ProtocolProvider get() {
    // Providers are read at request time in parameter order, and this class caches nothing.
    return providePayNowServiceProtocol(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static PayNowServiceProtocolFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new PayNowServiceProtocolFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static ProtocolProvider providePayNowServiceProtocol(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // Throws a NullPointerException if createExtraService returns null.
    return Preconditions.checkNotNullFromProvides(instance.createExtraService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
