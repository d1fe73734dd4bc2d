/*
 * Supplies LoyaltyService instances to Dagger from three stored providers: the API factory, an
 * Android Context and the access-token repository. Calling get() resolves each provider and hands
 * the results to newInstance, which invokes the service constructor directly; no instance is kept
 * between calls.
 */
package com.lanlevio.module.data.source.remote.api.customer.loyalty;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyService_Factory implements Factory<LoyaltyService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  /**
   * Providers are stored without null checks, so a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public LoyaltyService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public LoyaltyService get() {
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static LoyaltyService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider, Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new LoyaltyService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the service without going through
   * providers.
   */
  public static LoyaltyService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new LoyaltyService(timApiFactory, context, accessTokenRepository);
  }
}
