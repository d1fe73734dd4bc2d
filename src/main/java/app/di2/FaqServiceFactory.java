/*
 * Supplies a FaqService built by ServiceModule.createFaqService from a TimApiFactory, the
 * Application and an AccessTokenRepository. The constructor and create keep the module and the
 * three providers unread. Each get() reads them in that order and forwards the values to
 * proxyProvideFaqService, which can also be called directly with ready values.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.faq.secondmenu.FaqService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FaqServiceFactory implements Factory<FaqService> {
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public FaqServiceFactory(ServiceModule module, Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    // Assigned from the constructor argument accessTokenRepositoryFactoryProvider, the same
    // provider under a different name.
    this.accessTokenRepositoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public FaqService get() {
    // Providers are read on every call and the module method runs each time; this factory caches
    // nothing.
    return proxyProvideFaqService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static FaqServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new FaqServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static FaqService proxyProvideFaqService(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.createFaqService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
