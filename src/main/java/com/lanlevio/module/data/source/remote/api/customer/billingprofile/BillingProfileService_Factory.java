/*
 * Gives Dagger a way to build BillingProfileService from three stored providers: TimApiFactory,
 * Context and AccessTokenRepository. Requests go through get, which resolves the providers in
 * declaration order and passes the results to newInstance. Because newInstance always uses the
 * constructor directly, each request produces a separate service object.
 */
package com.lanlevio.module.data.source.remote.api.customer.billingprofile;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingProfileService_Factory implements Factory<BillingProfileService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public BillingProfileService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public BillingProfileService get() {
    // All three providers are read on every call; nothing from an earlier call is reused here.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static BillingProfileService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new BillingProfileService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  public static BillingProfileService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    // Callable on its own when the three dependencies are already resolved.
    return new BillingProfileService(timApiFactory, context, accessTokenRepository);
  }
}
