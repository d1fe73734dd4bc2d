/*
 * Builds ProductService instances for Dagger from three providers: an API factory, an Android
 * Context and an access-token repository. create wraps the providers in a factory. get resolves
 * all three on each call and passes them to newInstance, which calls the ProductService
 * constructor directly.
 */
package com.lanlevio.module.data.source.remote.api.product;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductService_Factory implements Factory<ProductService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public ProductService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public ProductService get() {
    // Each call asks every provider again, in argument order, and constructs a fresh
    // ProductService. Whether the dependencies themselves are shared depends on the providers
    // passed in.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static ProductService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new ProductService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  /**
   * Static, so a caller holding concrete dependencies can build the service without going through
   * providers.
   */
  public static ProductService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new ProductService(timApiFactory, context, accessTokenRepository);
  }
}
