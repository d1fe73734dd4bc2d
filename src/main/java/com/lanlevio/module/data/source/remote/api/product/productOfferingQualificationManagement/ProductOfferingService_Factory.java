/*
 * Supplies ProductOfferingService objects through Dagger's Factory interface. The constructor only
 * stores the three providers, and they are read only inside get, so nothing is resolved when the
 * factory is built. get pulls the API factory, Context and token repository and hands them to
 * newInstance.
 */
package com.lanlevio.module.data.source.remote.api.product.productOfferingQualificationManagement;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductOfferingService_Factory implements Factory<ProductOfferingService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public ProductOfferingService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public ProductOfferingService get() {
    // The providers are queried on every get, left to right, so a provider that creates new
    // objects yields new dependencies for each ProductOfferingService.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor, kept as a static entry point.
   */
  public static ProductOfferingService_Factory create(
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new ProductOfferingService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  public static ProductOfferingService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new ProductOfferingService(timApiFactory, context, accessTokenRepository);
  }
}
