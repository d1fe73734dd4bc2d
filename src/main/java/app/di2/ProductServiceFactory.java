/*
 * Supplies a ProductService by calling ServiceModule.createProductService with an API factory, the
 * Application and an access-token repository. The factory stores the module and three providers.
 * Every get() reads those providers and passes their values to the static provide method, which
 * rejects a null result. Nothing is cached, so construction is delegated to the module on each
 * call.
 */
package app.di2;

import android.app.Application;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;
import com.lanlevio.module.data.source.remote.api.product.ProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductServiceFactory implements Factory<ProductService> {
  /**
   * The module doing the construction, fixed for the life of this factory.
   */
  public final ServiceModule module;

  public final Provider<TimApiFactory> timApiFactoryProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider;

  /**
   * The constructor only assigns fields; no provider is consulted yet.
   */
  public ProductServiceFactory(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    this.module = module;
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.accessTokenRepositoryFactoryProvider = accessTokenRepositoryFactoryProvider;
  }

  @Override
  public ProductService get() {
    // Providers are resolved in the order the module method takes them.
    return provideProductService(module, timApiFactoryProvider.get(), applicationProvider.get(), accessTokenRepositoryFactoryProvider.get());
  }

  /**
   * Static way to build the factory, identical to the constructor.
   */
  public static ProductServiceFactory create(ServiceModule module,
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Application> applicationProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryFactoryProvider) {
    return new ProductServiceFactory(module, timApiFactoryProvider, applicationProvider, accessTokenRepositoryFactoryProvider);
  }

  public static ProductService provideProductService(ServiceModule instance,
      TimApiFactory timApiFactory, Application application,
      AccessTokenRepository accessTokenRepositoryFactory) {
    // A null ProductService from the module raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.createProductService(timApiFactory, application, accessTokenRepositoryFactory));
  }
}
