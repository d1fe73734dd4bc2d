/*
 * Creates BalanceHistoryBasketService instances for Dagger from providers of a TimApiFactory, a
 * Context and an AccessTokenRepository. Control runs from get, which resolves the three providers,
 * to newInstance, which calls the service constructor. Nothing is resolved when the factory is
 * built, and the factory keeps no service of its own, so each get returns a new one.
 */
package com.lanlevio.module.data.source.remote.api.customer.balancehistorybasketgroup;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceHistoryBasketService_Factory implements Factory<BalanceHistoryBasketService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public BalanceHistoryBasketService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public BalanceHistoryBasketService get() {
    // Values come from the providers at call time, so they reflect whatever each provider's own
    // binding returns then.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  /**
   * Same effect as calling the constructor; the providers are stored, not resolved.
   */
  public static BalanceHistoryBasketService_Factory create(
      Provider<TimApiFactory> timApiFactoryProvider, Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new BalanceHistoryBasketService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  public static BalanceHistoryBasketService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    // Argument order must stay API factory, context, token repository to match the service
    // constructor.
    return new BalanceHistoryBasketService(timApiFactory, context, accessTokenRepository);
  }
}
