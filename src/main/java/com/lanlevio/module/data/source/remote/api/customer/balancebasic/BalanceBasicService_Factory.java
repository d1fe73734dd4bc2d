/*
 * Supplies BalanceBasicService instances to Dagger by holding providers for a TimApiFactory, a
 * Context and an AccessTokenRepository. The constructor and create only store the providers, and
 * lookup waits until get. get reads each provider once per call and hands the results to
 * newInstance, the one place that calls the service constructor.
 */
package com.lanlevio.module.data.source.remote.api.customer.balancebasic;

import android.content.Context;

import com.lanlevio.module.data.source.local.db.accesstoken.AccessTokenRepository;
import com.lanlevio.module.data.source.remote.api.TimApiFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceBasicService_Factory implements Factory<BalanceBasicService> {
  private final Provider<TimApiFactory> timApiFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  public BalanceBasicService_Factory(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    this.timApiFactoryProvider = timApiFactoryProvider;
    this.contextProvider = contextProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
  }

  @Override
  public BalanceBasicService get() {
    // Providers are read in field order: API factory, then context, then token repository. Every
    // call yields a new BalanceBasicService.
    return newInstance(timApiFactoryProvider.get(), contextProvider.get(), accessTokenRepositoryProvider.get());
  }

  public static BalanceBasicService_Factory create(Provider<TimApiFactory> timApiFactoryProvider,
      Provider<Context> contextProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider) {
    return new BalanceBasicService_Factory(timApiFactoryProvider, contextProvider, accessTokenRepositoryProvider);
  }

  /**
   * Usable without any providers when the three dependencies are already in hand.
   */
  public static BalanceBasicService newInstance(TimApiFactory timApiFactory, Context context,
      AccessTokenRepository accessTokenRepository) {
    return new BalanceBasicService(timApiFactory, context, accessTokenRepository);
  }
}
